/*
 * Static date helpers built on SimpleDateFormat: reformat a date string, format the current time,
 * parse numeric yyyyMMddHHmmss stamps, count days between stamps, compare dates and name the
 * weekday. Each call builds its own formatter, so no formatter state is shared between calls or
 * threads. Most failures are printed or swallowed and turned into a fallback value ("", 0, -2 or
 * the first weekday name). getCurrentDateFormat has no such handling and lets a bad pattern throw.
 */
package com.zensalio.txbase.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * 对日期进行格式化
     *
     * @param date 要格式化的目标日期
     * @return 格式化后的日期
     */
    public static String formatDate(String date, String srcFormat, String targetFormat) {
        // Parses with srcFormat and re-formats with targetFormat in the default locale. For
        // example, DateTemplate.yyyyMMdd's srcTemplate and targetTemplate insert dashes between
        // year, month and day.
        try {
            java.text.SimpleDateFormat srcDateFormat = new java.text.SimpleDateFormat(srcFormat, Locale.getDefault());

            // 将目标日期标准化
            Date dates = srcDateFormat.parse(date);

            java.text.SimpleDateFormat destDateFormat = new java.text.SimpleDateFormat(
                    targetFormat, Locale.getDefault());
            // 返回格式化后的日期字符串
            return destDateFormat.format(dates);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, such as a null or unparsable date or an invalid
        // pattern.
        return "";
    }

    /**
     * 按指定的格式返回当前日期
     *
     * @param formart 指定的日期格式
     * @return 符合格式的当前日期字符串
     */
    public static String getCurrentDateFormat(String formart) {
        Calendar c = Calendar.getInstance();
        // 将时间格式化为指定的格式
        SimpleDateFormat formater = new SimpleDateFormat(formart, Locale.getDefault());
        return formater.format(c.getTime());
    }

    /**
     * The instant, in milliseconds, of a yyyyMMddHHmmss stamp kept as a number. A stamp that does
     * not parse, such as the 0 of a missing key, gives 0.
     */
    public static long stampToMillis(long stamp) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            // Non-lenient parsing rejects out-of-range fields such as month 13 rather than rolling
            // them over. Locale.US keeps the digits ASCII; the default time zone is used.
            format.setLenient(false);
            return format.parse(String.valueOf(stamp)).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * 判断两个日期的时间差
     *
     * @param startTime : yyyyMMddHHmmss
     * @param endTime   : yyyyMMddHHmmss
     * @return 相差的天数
     */
    public static int timeMinus(String startTime, String endTime) {
        int days = 0; // 时间间隔
        if (StringUtils.isNotBlank(startTime) && StringUtils.isNotBlank(endTime)) {
            try {
                long lStart = 0;
                long lEnd = 0;
                SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
                lStart = df.parse(startTime).getTime();
                lEnd = df.parse(endTime).getTime();
                // The difference in milliseconds is divided by 86,400,000, and integer division
                // drops any partial day. For example, stamps 36 hours apart give 1. abs makes the
                // order of the arguments irrelevant.
                days = Math.abs((int) ((lEnd - lStart) / (24 * 60 * 60 * 1000)));
                days = days >= 0 ? days : 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return days;
    }

    /**
     * 格式化日期
     * @param ts 毫秒时间戳
     */
    public static String isToday(long ts){
        try{
            // Any positive ts is formatted as yyyy-MM-dd HH:mm in the default time zone, whether
            // or not it falls today; zero or negative gives "".
            if(ts > 0){
                java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd");
                // Formatting now as yyyy-MM-dd and parsing it back yields local midnight at the
                // start of today.
                Date date = format.parse(format.format(new Date()));

                //判断是否为今日的数据
                if(ts > date.getTime() && ts < date.getTime()+ 24 * 60 * 60 * 1000){
                    java.text.SimpleDateFormat format2 = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
                    return format2.format(ts);
                }else {
                    java.text.SimpleDateFormat format2 = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
                    return format2.format(ts);
                }
            }else {
                return "";
            }
        }catch (ParseException e){
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 比较两个日期的大小
     * @param date1：yyyy-MM-dd
     * @param date2：yyyy-MM-dd
     * @param format：yyyy-MM-dd
     */
    public static int compareDate(String date1, String date2, String format){
        try{
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            Date d1 = sdf.parse(date1);
            Date d2 = sdf.parse(date2);
            // The sign is the reverse of compareTo: 1 when date1 is earlier, -1 when it is later,
            // 0 when equal, and -2 after any parse failure.
            if(d1.getTime() < d2.getTime()){
                return 1;
            }else if(d1.getTime() > d2.getTime()){
                return -1;
            }else {
                return 0;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return -2;
    }

    /**
     * 根据输入日期计算当天为星期几
     * @param dateStr ：格式“yyyy-MM-dd”
     */
    public static String compareWeekDays(String dateStr){
        String[] weekDays = { "星期日", "星期一", "星期二", "星期三", "星期四",
                "星期五", "星期六" };

        int w = 0;
        try{
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date date = format.parse(dateStr);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);

            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes
            // weekDays, which starts with Sunday.
            w = cal.get(Calendar.DAY_OF_WEEK) - 1; //指示一个星期中的某天。
            if (w < 0)
                w = 0;
        }catch (Exception e){
            e.printStackTrace();
        }
        // If parsing failed, w stays 0 and the first entry, Sunday, is returned.
        return weekDays[w];
    }
}
