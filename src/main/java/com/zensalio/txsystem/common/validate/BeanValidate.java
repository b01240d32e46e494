/*
 * Validates objects whose ObservableField members carry rule annotations. reg scans the object by
 * reflection on a new thread and stores, per field, its name, its ObservableField, its @Index and
 * its rule descriptors in a static map keyed by the object. check then sorts those fields by index
 * and runs each rule through BeanValidateCore. It stops at the first rule that returns true and
 * otherwise calls onValidateSuccess. unreg removes the entry; until then the map keeps a reference
 * to the object and its fields.
 */
package com.zensalio.txsystem.common.validate;

import android.util.Log;

import androidx.databinding.ObservableField;

import com.zensalio.txsystem.common.validate.annotation.Index;
import com.zensalio.txsystem.common.validate.annotation.MaxLength;
import com.zensalio.txsystem.common.validate.annotation.MinLength;
import com.zensalio.txsystem.common.validate.annotation.Money;
import com.zensalio.txsystem.common.validate.annotation.NotNull;
import com.zensalio.txsystem.common.validate.annotation.Password1;
import com.zensalio.txsystem.common.validate.annotation.Password2;
import com.zensalio.txsystem.common.validate.annotation.RE;
import com.zensalio.txsystem.common.validate.annotation.Shield;
import com.zensalio.txsystem.common.validate.annotation.StartsWith;
import com.zensalio.txsystem.common.validate.bean.AttrBean;
import com.zensalio.txsystem.common.validate.bean.Basebean;
import com.zensalio.txsystem.common.validate.bean.LengthBean;
import com.zensalio.txsystem.common.validate.bean.MoneyBean;
import com.zensalio.txsystem.common.validate.bean.NotNullBean;
import com.zensalio.txsystem.common.validate.bean.PasswordBean;
import com.zensalio.txsystem.common.validate.bean.REBean;
import com.zensalio.txsystem.common.validate.bean.StartsWithBean;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class BeanValidate {

    /**
     * Uses the registered object's equals and hashCode for lookup. The value list is filled by
     * ValidateRegRunnable and later sorted in place by check.
     */
    private static Map<Object, List<AttrBean>> beans = new HashMap<Object, List<AttrBean>>();
    /**
     * These tags are stored in Basebean.type, and both validateType and check dispatch on them by
     * string equality.
     */
    private static final String TYPE_NOTNULL = "NotNull";
    private static final String TYPE_SHIELD = "Shield";
    private static final String TYPE_STARTSWITH = "StartsWith";
    private static final String TYPE_RE = "RE";
    private static final String TYPE_MAXLENGTH = "MaxLength";
    private static final String TYPE_MINLENGTH = "MinLength";
    private static final String TYPE_MONEY = "MONEY";
    private static final String TYPE_PASSWORD1 = "PASSWORD1";
    private static final String TYPE_PASSWORD2 = "PASSWORD2";
    private static final String TAG = "BeanValidate";
    /**
     * Holds the field that passed a Password1 rule so that it can be handed to
     * BeanValidateCore.password2 together with the confirming field. It is cleared after a
     * Password2 pass and after full success.
     */
    private static AttrBean pwd1Attr = null;

    /**
     * 校验被检查的bean 是否正确
     *
     * @param bean
     * @param result 校验结束回调
     */
    public static void check(Object bean, IValidateResult result) {
        // Passes ignoreShield as false, so fields marked with Shield are validated too.
        check(bean, false, result);
    }

    /**
     * 校验被检查的bean 是否正确
     *
     * @param bean
     * @param result 校验结束回调
     */
    public static void check(Object bean, boolean ignoreShield, IValidateResult result) {
        // A null bean returns without invoking result, so the caller receives neither success nor
        // failure.
        if (bean == null) {
            return;
        }

        final String beanName = bean.getClass().getSimpleName();

        if (result == null) {
            Log.e(TAG, "IValidateResult can not be empty");
            return;
        }

        // Null means reg was never called, unreg has already run, the background scan has not
        // finished, or the scan found no qualifying field.
        List<AttrBean> attrs = beans.get(bean);
        if (attrs == null) {
            Log.e(TAG, " must call the Validate.reg()  or this bean have annotation");
            return;
        }
        // A single field without @Index aborts the whole check with no callback. The comparator
        // below calls compareTo on the index and would throw on null.
        for (AttrBean attr : attrs) {
            if (attr.index == null) {
                Log.e(TAG, "EditText " + attr.name + " must set @Index");
                return;
            }
        }
        // Sorting fixes the validation order: fields indexed 3, 1, 2 are checked as 1, 2, 3, so
        // the first failure is on the lowest index. The stored list stays sorted for later calls.
        Collections.sort(attrs, new Comparator<AttrBean>() {
            @Override
            public int compare(AttrBean o1, AttrBean o2) {
                return o1.index.compareTo(o2.index);
            }
        });
        for (AttrBean attr : attrs) {
            // A field's rules run in the order reg appended them: NotNull, RE, MaxLength,
            // MinLength, Money, Password1, Password2, Shield, StartsWith.
            for (Basebean base : attr.annos) {
                // Only the field's last rule is tested. With ignoreShield, a field is skipped when
                // Shield comes last, but a field that also has StartsWith still runs every rule.
                // The Shield descriptor itself matches no branch below.
                if (ignoreShield && "Shield".equals(attr.annos.getLast().type))
                    break;
                // A true return from any BeanValidateCore call ends check at once. It skips the
                // remaining rules, onValidateSuccess and the pwd1Attr reset at the end.
                if (TYPE_NOTNULL.equals(base.type)) {
                    if (BeanValidateCore.notNull(attr.view, base.msg, attr.name, attr.index, result)) {
                        return;
                    }
                } else if (TYPE_RE.equals(base.type)) {
                    // The casts rely on validateType having built the matching subclass for each
                    // tag; a mismatch would throw ClassCastException.
                    if (BeanValidateCore.re(attr.view, (REBean) base, result)) {
                        return;
                    }
                } else if (TYPE_MAXLENGTH.equals(base.type)) {
                    if (BeanValidateCore.max(attr.view, (LengthBean) base, result)) {
                        return;
                    }
                } else if (TYPE_MINLENGTH.equals(base.type)) {
                    if (BeanValidateCore.min(attr.view, (LengthBean) base, result)) {
                        return;
                    }
                } else if (TYPE_MONEY.equals(base.type)) {
                    if (BeanValidateCore.money(attr.view, (MoneyBean) base, result)) {
                        return;
                    }
                } else if (TYPE_PASSWORD1.equals(base.type)) {
                    // 可能是两个一起调用
                    if (BeanValidateCore.password1(attr.view, result)) {
                        return;
                    }
                    // This runs only after password1 passes. The Password1 field needs a lower
                    // @Index than its Password2 partner so that this assignment happens before
                    // password2 runs.
                    pwd1Attr = attr;
                } else if (TYPE_PASSWORD2.equals(base.type)) {
                    if (BeanValidateCore.password2(attr, pwd1Attr, (PasswordBean) base, result)) {
                        return;
                    }
                    // Clearing after the pair matches keeps this field from being handed to a
                    // later Password2 rule.
                    pwd1Attr = null;
                } else if (TYPE_STARTSWITH.equals(base.type)) {
                    if (BeanValidateCore.startsWith(attr.view, (StartsWithBean) base, result)) {
                        return;
                    }
                }
            }
        }
        // Reached only when no rule of any field returned true.
        result.onValidateSuccess();
        // pwd1Attr is static and shared by every bean, so this reset keeps a Password1 field from
        // carrying into the next check.
        pwd1Attr = null;
    }

    /**
     * 注册需要校验的bean
     *
     * @param bean
     */
    public static void reg(Object bean) {
        // reg returns before the scan starts, so a check made right away may find no entry and
        // only log. Calling reg twice for one object appends each field again, so its rules would
        // run twice.
        new Thread(new ValidateRegRunnable(bean)).start();
    }

    /**
     * 把bean取消注册，不再进行校验
     */
    public static void unreg(Object bean) {
        // After removal, check on this object logs and returns without a callback.
        beans.remove(bean);
    }

    /**
     * Scans one object and writes its field records straight into the shared beans map.
     */
    static class ValidateRegRunnable implements Runnable {
        Object bean;

        public ValidateRegRunnable(Object bean) {
            this.bean = bean;
        }

        /**
         * Turns one annotation on a field into its rule descriptor, copying msg and the
         * rule-specific settings. The Password1 and Shield descriptors carry no message, and an
         * unrecognized tag returns null.
         */
        private Basebean validateType(Field field, String type) throws IllegalAccessException {
            if (type.equals(TYPE_NOTNULL)) {
                NotNull notNull = field.getAnnotation(NotNull.class);
                NotNullBean bean = new NotNullBean();
                bean.msg = notNull.msg();
                bean.type = type;
                return bean;
            } else if (type.equals(TYPE_RE)) {
                RE re = field.getAnnotation(RE.class);
                REBean bean = new REBean();
                bean.msg = re.msg();
                bean.type = TYPE_RE;
                bean.re = re.re();
                return bean;
            } else if (type.equals(TYPE_MAXLENGTH)) {
                MaxLength maxLength = field.getAnnotation(MaxLength.class);
                LengthBean bean = new LengthBean();
                bean.msg = maxLength.msg();
                bean.type = TYPE_MAXLENGTH;
                bean.length = maxLength.length();
                return bean;
            } else if (type.equals(TYPE_MINLENGTH)) {
                MinLength minLength = field.getAnnotation(MinLength.class);
                LengthBean bean = new LengthBean();
                bean.msg = minLength.msg();
                bean.type = TYPE_MINLENGTH;
                bean.length = minLength.length();
                return bean;
            } else if (type.equals(TYPE_MONEY)) {
                Money money = field.getAnnotation(Money.class);
                MoneyBean bean = new MoneyBean();
                bean.msg = money.msg();
                bean.type = TYPE_MONEY;
                bean.keep = money.keey();
                return bean;
            } else if (type.equals(TYPE_PASSWORD1)) {
                PasswordBean bean = new PasswordBean();
                bean.type = TYPE_PASSWORD1;
                return bean;
            } else if (type.equals(TYPE_PASSWORD2)) {
                Password2 password2 = field.getAnnotation(Password2.class);
                PasswordBean bean = new PasswordBean();
                bean.msg = password2.msg();
                bean.type = TYPE_PASSWORD2;
                return bean;
            } else if (type.equals(TYPE_SHIELD)) {
                Shield shield = field.getAnnotation(Shield.class);
                Basebean bean = new Basebean();
                bean.type = TYPE_SHIELD;
                return bean;
            } else if (type.equals(TYPE_STARTSWITH)) {
                StartsWith startsWith = field.getAnnotation(StartsWith.class);
                StartsWithBean bean = new StartsWithBean();
                bean.type = TYPE_STARTSWITH;
                bean.msg = startsWith.msg();
                bean.value = startsWith.value();
                bean.ignoreCase = startsWith.ignoreCase();
                return bean;
            }
            return null;
        }

        public void run() {
            try {
                // The annotated fields may sit in a superclass (view-models extend their observables).
                for (Class clazz = bean.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass())
                for (Field field : clazz.getDeclaredFields()) {
                    // A field qualifies if it has any rule annotation or @Index. Shield is not in
                    // this test, so a field with only @Shield is never recorded.
                    if (field.isAnnotationPresent(NotNull.class) || field.isAnnotationPresent(RE.class) ||
                            field.isAnnotationPresent(MaxLength.class) ||
                            field.isAnnotationPresent(MinLength.class) ||
                            field.isAnnotationPresent(Index.class) || field.isAnnotationPresent(Money.class)
                            || field.isAnnotationPresent(Password1.class) || field.isAnnotationPresent(Password2.class)
                            || field.isAnnotationPresent(StartsWith.class)
                    ) {
                        // The type must be exactly ObservableField. Any other qualifying type
                        // throws below, and the catch ends the scan, so fields recorded earlier
                        // stay and later ones are lost.
                        if (field.getType() == ObservableField.class) {
                            // This lets field.get read fields that are not otherwise accessible
                            // from here.
                            field.setAccessible(true);
                            // The list is created on the first qualifying field, so an object with
                            // none never gets a map entry.
                            List<AttrBean> eattrs = beans.get(bean);
                            if (eattrs == null) {
                                eattrs = new LinkedList<AttrBean>();
                                beans.put(bean, eattrs);
                            }
                            AttrBean attrs = new AttrBean();
                            attrs.name = field.getName();
                            // Stores the ObservableField instance, not its current value, so check
                            // sees whatever it holds at validation time. A field that is still
                            // null at scan time is stored as null.
                            attrs.view = field.get(bean);
                            if (attrs.annos == null) {
                                attrs.annos = new LinkedList<Basebean>();
                            }
                            // The record is added before its rules; the additions below extend the
                            // same AttrBean.
                            eattrs.add(attrs);


                            if (field.isAnnotationPresent(NotNull.class)) {
                                Basebean base = validateType(field, TYPE_NOTNULL);
                                attrs.annos.add(base);
                            }
                            if (field.isAnnotationPresent(RE.class)) {
                                Basebean base = validateType(field, TYPE_RE);
                                attrs.annos.add(base);
                            }

                            if (field.isAnnotationPresent(MaxLength.class)) {
                                Basebean base = validateType(field, TYPE_MAXLENGTH);
                                attrs.annos.add(base);
                            }

                            if (field.isAnnotationPresent(MinLength.class)) {
                                Basebean base = validateType(field, TYPE_MINLENGTH);
                                attrs.annos.add(base);
                            }

                            if (field.isAnnotationPresent(Money.class)) {
                                Basebean base = validateType(field, TYPE_MONEY);
                                attrs.annos.add(base);
                            }

                            if (field.isAnnotationPresent(Password1.class)) {
                                Basebean base = validateType(field, TYPE_PASSWORD1);
                                attrs.annos.add(base);
                            }
                            if (field.isAnnotationPresent(Password2.class)) {
                                Basebean base = validateType(field, TYPE_PASSWORD2);
                                attrs.annos.add(base);
                            }

                            if (field.isAnnotationPresent(Index.class)) {
                                // @Index sets only the ordering value and adds no rule, but check
                                // refuses to run without it.
                                attrs.index = field.getAnnotation(Index.class).value();
                            }

                            if (field.isAnnotationPresent(Shield.class)) {
                                Basebean base = validateType(field, TYPE_SHIELD);
                                attrs.annos.add(base);
                            }

                            if (field.isAnnotationPresent(StartsWith.class)) {
                                Basebean base = validateType(field, TYPE_STARTSWITH);
                                attrs.annos.add(base);
                            }

                        } else {
                            throw new RuntimeException("annotation must be ObservableField class");
                        }
                    }
                }
            } catch (Exception e) {
                // Every failure, including the type error above, is only printed, and the caller
                // of reg is never told.
                e.printStackTrace();
            }
        }
    }
}
