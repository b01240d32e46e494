/*
 * Wraps one name string and, as a first-level linkage item, builds its second-level list on
 * demand: getSeconds switches on the name and returns a fresh ArrayList of CarNumberCity entries,
 * most holding one letter and one holding the label A-V. Most branches add a contiguous letter run
 * with a char loop, then call remove or add for single letters. ArrayList.remove(Object) matches
 * with equals, so the removals take effect only if CarNumberCity equality compares its text. The
 * name also serves as the id, and a name matching no case yields an empty list.
 */
package com.zensalio.txsystem.common.wheelpicker2.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 一级数据：省/自治区/直辖市
 *
 */

public class CarNumberProvince implements LinkageFirst<CarNumberCity> {

    /**
     * The only state; set by the constructor and used as name, id and switch key.
     */
    private String name;

    public CarNumberProvince(String name) {
        this.name = name;
    }

    @Override
    public Object getId() {
        // The id is the very String used as the name, so equal names give equal ids.
        return name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<CarNumberCity> getSeconds() {
        // A new list is built on every call, so a caller may change it without affecting later
        // calls.
        List<CarNumberCity> result = new ArrayList<>();
        // A String switch compares with equals; a null name throws NullPointerException, and a
        // name with no case skips every branch.
        switch (name) {
            // Two names share this branch and both get the 5 letters A to E.
            case "琼":
            case "宁": {
                char start = 'A';
                char end = 'E';
                // The loop includes end, and c + "" turns each char into a one-letter string.
                for (char c = start; c <= end; c++) {
                    result.add(new CarNumberCity(c + ""));
                }
                break;
            }
            // Adds the 13 letters A to M, removes I, then appends Y after M.
            case "京": {
                char start = 'A';
                char end = 'M';
                for (char c = start; c <= end; c++) {
                    result.add(new CarNumberCity(c + ""));
                }
                result.remove(new CarNumberCity("I"));
                result.add(new CarNumberCity("Y"));
                break;
            }
            // Adds the 8 letters A to H with nothing removed, so the list holds exactly 8 entries.
            case "津": {
                char start = 'A';
                char end = 'H';
                for (char c = start; c <= end; c++) {
                    result.add(new CarNumberCity(c + ""));
                }
                break;
            }
            // Adds the 13 letters A to M, then removes G and I.
            case "晋": {
                char start = 'A';
                char end = 'M';
                for (char c = start; c <= end; c++) {
                    result.add(new CarNumberCity(c + ""));
                }
                result.remove(new CarNumberCity("G"));
                result.remove(new CarNumberCity("I"));
                break;
            }
            case "辽": {
                char start = 'A';
                char end = 'P';
                for (char c = start; c <= end; c++) {
                    result.add(new CarNumberCity(c + ""));
                }
                result.remove(new CarNumberCity("I"));
                result.remove(new CarNumberCity("O"));
                break;
            }
            // Adds the 12 letters A to L, then removes I.
            case "浙": {
                char start = 'A';
                char end = 'L';
                for (char c = start; c <= end; c++) {
                    result.add(new CarNumberCity(c + ""));
                }
                result.remove(new CarNumberCity("I"));
                break;
            }
            // Adds the 4 letters A to D before the two remove calls; E lies outside that run.
            case "渝": {
                char start = 'A';
                char end = 'D';
                for (char c = start; c <= end; c++) {
                    result.add(new CarNumberCity(c + ""));
                }
                result.remove(new CarNumberCity("D"));
                result.remove(new CarNumberCity("E"));
                break;
            }
            case "湘": {
                char start = 'A';
                char end = 'N';
                for (char c = start; c <= end; c++) {
                    result.add(new CarNumberCity(c + ""));
                }
                result.remove(new CarNumberCity("I"));
                result.remove(new CarNumberCity("O"));
                result.add(new CarNumberCity("U"));
                break;
            }
            case "皖": {
                char start = 'A';
                char end = 'S';
                for (char c = start; c <= end; c++) {
                    result.add(new CarNumberCity(c + ""));
                }
                result.remove(new CarNumberCity("I"));
                result.remove(new CarNumberCity("O"));
                break;
            }

            case "鲁": {
                char start = 'A';
                char end = 'V';
                for (char c = start; c <= end; c++) {
                    result.add(new CarNumberCity(c + ""));
                }
                result.remove(new CarNumberCity("I"));
                result.remove(new CarNumberCity("O"));
                result.remove(new CarNumberCity("Y"));
                result.add(new CarNumberCity("Y"));
                break;
            }
            // Adds A to D, then appends R, giving exactly A, B, C, D, R in that order.
            case "沪": {
                char start = 'A';
                char end = 'D';
                for (char c = start; c <= end; c++) {
                    result.add(new CarNumberCity(c + ""));
                }
                result.add(new CarNumberCity("R"));
                break;
            }
            case "鄂": {
                char start = 'A';
                char end = 'S';
                for (char c = start; c <= end; c++) {
                    result.add(new CarNumberCity(c + ""));
                }
                result.remove(new CarNumberCity("I"));
                result.remove(new CarNumberCity("O"));
                break;
            }
            // Adds A to H, then appends J, R, S and T in that order, 12 entries in all.
            case "冀": {
                char start = 'A';
                char end = 'H';
                for (char c = start; c <= end; c++) {
                    result.add(new CarNumberCity(c + ""));
                }
                result.add(new CarNumberCity("J"));
                result.add(new CarNumberCity("R"));
                result.add(new CarNumberCity("S"));
                result.add(new CarNumberCity("T"));
                break;
            }
            case "豫": {
                char start = 'A';
                char end = 'U';
                for (char c = start; c <= end; c++) {
                    result.add(new CarNumberCity(c + ""));
                }
                result.remove(new CarNumberCity("I"));
                result.remove(new CarNumberCity("O"));
                result.remove(new CarNumberCity("Y"));
                break;
            }
            // Adds the 14 letters A to N, then removes I.
            case "苏": {
                char start = 'A';
                char end = 'N';
                for (char c = start; c <= end; c++) {
                    result.add(new CarNumberCity(c + ""));
                }
                result.remove(new CarNumberCity("I"));
                break;
            }
            // Adds the 13 letters A to M, then removes I.
            case "赣": {
                char start = 'A';
                char end = 'M';
                for (char c = start; c <= end; c++) {
                    result.add(new CarNumberCity(c + ""));
                }
                result.remove(new CarNumberCity("I"));
                break;
            }
            case "云": {
                result.add(new CarNumberCity("A-V"));
                char start = 'A';
                char end = 'S';
                for (char c = start; c <= end; c++) {
                    result.add(new CarNumberCity(c + ""));
                }
                result.remove(new CarNumberCity("B"));
                result.remove(new CarNumberCity("I"));
                result.remove(new CarNumberCity("O"));
                break;
            }
            // Adds the 11 letters A to K, then removes I.
            case "闽": {
                char start = 'A';
                char end = 'K';
                for (char c = start; c <= end; c++) {
                    result.add(new CarNumberCity(c + ""));
                }
                result.remove(new CarNumberCity("I"));
                break;
            }
            case "黑": {
                char start = 'A';
                char end = 'R';
                for (char c = start; c <= end; c++) {
                    result.add(new CarNumberCity(c + ""));
                }
                result.remove(new CarNumberCity("I"));
                result.remove(new CarNumberCity("O"));
                break;
            }
            case "川": {
                char start = 'A';
                char end = 'Z';
                for (char c = start; c <= end; c++) {
                    result.add(new CarNumberCity(c + ""));
                }
                result.remove(new CarNumberCity("G"));
                result.remove(new CarNumberCity("I"));
                result.remove(new CarNumberCity("O"));
                break;
            }
            case "粤": {
                char start = 'A';
                char end = 'Z';
                for (char c = start; c <= end; c++) {
                    result.add(new CarNumberCity(c + ""));
                }
                result.remove(new CarNumberCity("I"));
                result.remove(new CarNumberCity("O"));
                break;
            }
            // Adds the 11 letters A to K, then removes I.
            case "吉": {
                char start = 'A';
                char end = 'K';
                for (char c = start; c <= end; c++) {
                    result.add(new CarNumberCity(c + ""));
                }
                result.remove(new CarNumberCity("I"));
                break;
            }
            // Adds the 11 letters A to K, removes I, then appends V after K.
            case "陕": {
                char start = 'A';
                char end = 'K';
                for (char c = start; c <= end; c++) {
                    result.add(new CarNumberCity(c + ""));
                }
                result.remove(new CarNumberCity("I"));
                result.add(new CarNumberCity("V"));
                break;
            }
            // Adds the 13 letters A to M and removes I, the same steps as the 赣 branch.
            case "蒙": {
                char start = 'A';
                char end = 'M';
                for (char c = start; c <= end; c++) {
                    result.add(new CarNumberCity(c + ""));
                }
                result.remove(new CarNumberCity("I"));
                break;
            }
            // Adds the 10 letters A to J, then removes I.
            case "藏": {
                char start = 'A';
                char end = 'J';
                for (char c = start; c <= end; c++) {
                    result.add(new CarNumberCity(c + ""));
                }
                result.remove(new CarNumberCity("I"));
                break;
            }
            case "新": {
                char start = 'A';
                char end = 'R';
                for (char c = start; c <= end; c++) {
                    result.add(new CarNumberCity(c + ""));
                }
                result.remove(new CarNumberCity("I"));
                result.remove(new CarNumberCity("O"));
                break;
            }
            case "桂": {
                char start = 'A';
                char end = 'P';
                for (char c = start; c <= end; c++) {
                    result.add(new CarNumberCity(c + ""));
                }
                result.remove(new CarNumberCity("I"));
                result.remove(new CarNumberCity("O"));
                result.add(new CarNumberCity("R"));
                break;
            }
            case "甘": {
                char start = 'A';
                char end = 'P';
                for (char c = start; c <= end; c++) {
                    result.add(new CarNumberCity(c + ""));
                }
                result.remove(new CarNumberCity("I"));
                result.remove(new CarNumberCity("O"));
                break;
            }
            // Adds the 8 letters A to H with nothing removed, the same as the 津 branch.
            case "青": {
                char start = 'A';
                char end = 'H';
                for (char c = start; c <= end; c++) {
                    result.add(new CarNumberCity(c + ""));
                }
                break;
            }
            // Adds the 10 letters A to J, then removes I.
            case "贵": {
                char start = 'A';
                char end = 'J';
                for (char c = start; c <= end; c++) {
                    result.add(new CarNumberCity(c + ""));
                }
                result.remove(new CarNumberCity("I"));
                break;
            }


        }
        // A name that matched no case reaches here with the list still empty.
        return result;
    }

    @Override
    public String toString() {
        // Prints only the name, for example name=京, never the second-level list.
        return "name=" + name;
    }
}
