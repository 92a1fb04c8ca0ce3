package com.tordenix.ppym.btl.base.network;

/**
 * Entry point of every request: RequestHelper.obtain(SomeApi.class).method(...).callback(...).
 */
public class RequestHelper {

    public static <I> I obtain(Class<I> clazz) {
        return CommonRequestServer.instance.get(clazz);
    }
}
