/*
 * Gives subclasses a reflective toString listing readable fields as name=value, one per line. It
 * takes every field the runtime class declares, including private and static ones, then climbs the
 * superclass chain adding only public or protected fields of each ancestor. Each field is read
 * with access forced on.
 */
package com.zensalio.txsystem.common.wheelpicker2.entity;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <p>
 * Java语言 Java bean实体类
 */
public class JavaBean implements Serializable {

    private static final long serialVersionUID = -6111323241670458039L;

    /**
     * 输出字段名和字段值，每行一个
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        List<Field> fields = new ArrayList<>();
        Class<?> clazz = getClass();
        fields.addAll(Arrays.asList(clazz.getDeclaredFields()));
        // Each pass moves up first and then scans, so the last class scanned is Object itself.
        while (!(clazz == Object.class)) {
            clazz = clazz.getSuperclass();
            for (Field field : clazz.getDeclaredFields()) {
                int mod = field.getModifiers();
                // Private and package-private ancestor fields are skipped, so serialVersionUID
                // appears only when JavaBean itself is the runtime class.
                if (Modifier.isPublic(mod) || Modifier.isProtected(mod)) {
                    fields.add(field);
                }
            }
        }
        for (Field field : fields.toArray(new Field[fields.size()])) {
            String name = field.getName();
            try {
                // Access is enabled first so private fields can be read; fields that still
                // cannot be read throw here and are skipped without output.
                field.setAccessible(true);
                Object value = field.get(this);
                // A null field value prints as the text null.
                result.append(name).append("=").append(value).append("\n");
            } catch (IllegalAccessException ignored) {
            }
        }
        return result.toString();
    }
}
