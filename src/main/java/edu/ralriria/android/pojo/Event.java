/*
 * Message object for EventBus's default bus: it is created with an integer code, its optional
 * fields are filled through chainable setters, and post() sends it to subscribers added with
 * register. The code is the only field set at creation, and any field never set keeps its Java
 * default, which is null, 0 or 0f.
 */
package edu.ralriria.android.pojo;

import org.greenrobot.eventbus.EventBus;

public class Event {

    private int code;
    private Object obj;
    private Object obj2;
    private long arg1;
    private long arg2;
    private float arg1F;
    private float arg2F;
    private String arg1Str;
    private String arg2Str;

    public int getCode() {
        return code;
    }

    /**
     * The code is the only value fixed at creation; receivers usually branch on getCode.
     */
    public static Event create(int code) {
        final Event bean = new Event();
        bean.code = code;
        return bean;
    }

    public Event setObj(Object obj) {
        this.obj = obj;
        return this;
    }

    public Event setObj2(Object obj2) {
        this.obj2 = obj2;
        return this;
    }

    public Event setArg1(long arg1) {
        this.arg1 = arg1;
        return this;
    }

    public Event setArg2(long arg2) {
        this.arg2 = arg2;
        return this;
    }

    public Event setArg1F(float arg1F) {
        this.arg1F = arg1F;
        return this;
    }

    public Event setArg2F(float arg2F) {
        this.arg2F = arg2F;
        return this;
    }

    public Event setArg1Str(String arg1Str) {
        this.arg1Str = arg1Str;
        return this;
    }

    public Event setArg2Str(String arg2Str) {
        this.arg2Str = arg2Str;
        return this;
    }

    public Object getObj() {
        return obj;
    }

    public Object getObj2() {
        return obj2;
    }

    public long getArg1() {
        return arg1;
    }

    public long getArg2() {
        return arg2;
    }

    public float getArg1F() {
        return arg1F;
    }

    public float getArg2F() {
        return arg2F;
    }

    public String getArg1Str() {
        return arg1Str;
    }

    public String getArg2Str() {
        return arg2Str;
    }

    /**
     * Delivers this same instance on the process-wide default bus, so later setter calls are
     * visible to any subscriber that kept a reference to it.
     */
    public void post() {
        EventBus.getDefault().post(this);
    }

    /**
     * The isRegistered guard turns repeated registration into a no-op instead of an EventBus
     * exception.
     */
    public static void register(Object object) {
        if (!EventBus.getDefault().isRegistered(object)) EventBus.getDefault().register(object);
    }

    /**
     * Guarded the same way, so unregistering twice or without a prior register does nothing.
     */
    public static void unregister(Object object) {
        if (EventBus.getDefault().isRegistered(object)) EventBus.getDefault().unregister(object);
    }
}
