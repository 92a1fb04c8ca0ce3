/*
 * Resolves a requested Class to one of twenty-two fixed implementation classes, returning either a
 * ServiceProxy describing it or a new instance of it. createFixedServiceProxy and createInstance
 * match by exact Class identity, while createServiceProxy and createServiceProxies test
 * cls.isAssignableFrom, so an interface or superclass can resolve to implementations. Every proxy
 * is built with this factory as its second argument and a new empty String[] list, and nothing is
 * cached between calls. The class has no fields, so calls can come in any order and each result is
 * freshly allocated.
 */
package com.tordenix.ppym.services.serviceapi;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import com.tordenix.ppym.WebServiceImpl;
import com.tordenix.ppym.appversion.AppVersionServiceImpl;
import com.tordenix.ppym.base.services.FlutterToolsServiceImpl;
import com.tordenix.ppym.btl.base.network.UrlServiceImpl;
import com.tordenix.ppym.main.GlobalActivityLifecycleCallback;
import com.tordenix.ppym.main.serviceimpl.ContextServiceImpl;
import com.tordenix.ppym.media.DownloadServiceImpl;
import com.tordenix.ppym.misc.CrashLogImpl;
import com.tordenix.ppym.misc.serviceimpl.InnerPathToExternalPathServiceImpl;
import com.tordenix.ppym.misc.serviceimpl.LoggerServiceImpl;
import com.tordenix.ppym.misc.serviceimpl.RouteBuilderTempStorageServiceImpl;
import com.tordenix.ppym.misc.serviceimpl.RouteServiceImpl;
import com.tordenix.ppym.serviceimpl.BuildServiceImpl;
import com.tordenix.ppym.share.ShareServiceImpl;
import com.tordenix.ppym.thirdparty.bugly.CrashUploadServiceImpl;
import com.tordenix.ppym.thirdparty.oaid.DeviceIDServiceImpl;
import com.tordenix.ppym.thirdparty.oss.AliOssServiceImpl;
import com.tordenix.ppym.thirdparty.push.PushManagerServiceImpl;
import com.tordenix.ppym.thirdparty.qiyu.QiyuManager;
import com.tordenix.ppym.trade.TradeServiceImpl;
import com.tordenix.ppym.user.login.UserServiceImpl;
import com.tordenix.ppym.user.login.shanyan.ShanYanServiceImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The same twenty-two classes appear in all four methods, with the same constructor arguments in
 * the three proxy builders. Adding, removing or changing a service means editing each method
 * alike, or lookup by exact class, lookup by supertype and instantiation will disagree about it.
 */
public class gen_ServiceFactory implements IServiceFactory {

    /**
     * Compares with ==, so only the exact listed Class object matches. Passing an interface or
     * superclass of a listed class returns null here, even though createServiceProxy would resolve
     * it. Identity can hold for at most one branch, so the order of the checks does not affect the
     * result. A null cls fails every comparison and falls through to null rather than throwing,
     * unlike the two isAssignableFrom methods.
     */
    @Override
    @SuppressWarnings("unchecked")
    public ServiceProxy createFixedServiceProxy(Class cls) {
        // Constructor arguments in every row are: the class, this factory, the constant 3, one of
        // two int values, a per-class boolean, false, and an empty list. Here the int is
        // -268435456 and the boolean true. This pair must stay identical in the matching rows of
        // createServiceProxies and createServiceProxy.
        if (cls == GlobalActivityLifecycleCallback.class) {Class _clazz = com.tordenix.ppym.main.GlobalActivityLifecycleCallback.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr);}
        // TradeServiceImpl takes the other int value, -268435453, with true. Across the list,
        // seven rows use -268435453 and fifteen use -268435456; the boolean is true in fourteen
        // rows and false in eight.
        if (cls == TradeServiceImpl.class) {Class _clazz = com.tordenix.ppym.trade.TradeServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435453,true,false,arr);}
        if (cls == ContextServiceImpl.class) {Class _clazz = com.tordenix.ppym.main.serviceimpl.ContextServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr);}
        // FlutterToolsServiceImpl pairs -268435453 with false, a combination shared with
        // CrashLogImpl, DeviceIDServiceImpl, ShareServiceImpl and ShanYanServiceImpl.
        if (cls == FlutterToolsServiceImpl.class) {Class _clazz = com.tordenix.ppym.base.services.FlutterToolsServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435453,false,false,arr);}
        if (cls == AppVersionServiceImpl.class) {Class _clazz = com.tordenix.ppym.appversion.AppVersionServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr);}
        // WebServiceImpl pairs -268435456 with false, as do InnerPathToExternalPathServiceImpl and
        // DownloadServiceImpl.
        if (cls == WebServiceImpl.class) {Class _clazz = com.tordenix.ppym.WebServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435456,false,false,arr);}
        if (cls == CrashLogImpl.class) {Class _clazz = com.tordenix.ppym.misc.CrashLogImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435453,false,false,arr);}
        if (cls == InnerPathToExternalPathServiceImpl.class) {Class _clazz = com.tordenix.ppym.misc.serviceimpl.InnerPathToExternalPathServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435456,false,false,arr);}
        if (cls == RouteBuilderTempStorageServiceImpl.class) {Class _clazz = com.tordenix.ppym.misc.serviceimpl.RouteBuilderTempStorageServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr);}
        if (cls == RouteServiceImpl.class) {Class _clazz = com.tordenix.ppym.misc.serviceimpl.RouteServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr);}
        if (cls == CrashUploadServiceImpl.class) {Class _clazz = com.tordenix.ppym.thirdparty.bugly.CrashUploadServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr);}
        if (cls == DownloadServiceImpl.class) {Class _clazz = com.tordenix.ppym.media.DownloadServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435456,false,false,arr);}
        if (cls == DeviceIDServiceImpl.class) {Class _clazz = com.tordenix.ppym.thirdparty.oaid.DeviceIDServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435453,false,false,arr);}
        if (cls == AliOssServiceImpl.class) {Class _clazz = com.tordenix.ppym.thirdparty.oss.AliOssServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435453,true,false,arr);}
        if (cls == PushManagerServiceImpl.class) {Class _clazz = com.tordenix.ppym.thirdparty.push.PushManagerServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr);}
        if (cls == QiyuManager.class) {Class _clazz = com.tordenix.ppym.thirdparty.qiyu.QiyuManager.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr);}
        if (cls == ShareServiceImpl.class) {Class _clazz = com.tordenix.ppym.share.ShareServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435453,false,false,arr);}
        // UrlServiceImpl uses -268435456 with true, the most common pairing, shared by twelve
        // rows.
        if (cls == UrlServiceImpl.class) {Class _clazz = com.tordenix.ppym.btl.base.network.UrlServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr);}
        if (cls == BuildServiceImpl.class) {Class _clazz = com.tordenix.ppym.serviceimpl.BuildServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr);}
        if (cls == UserServiceImpl.class) {Class _clazz = com.tordenix.ppym.user.login.UserServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr);}
        if (cls == ShanYanServiceImpl.class) {Class _clazz = com.tordenix.ppym.user.login.shanyan.ShanYanServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435453,false,false,arr);}
        if (cls == LoggerServiceImpl.class) {Class _clazz = com.tordenix.ppym.misc.serviceimpl.LoggerServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr);}
        // Reached for any class outside the list and for a null cls; the caller gets null, not an
        // exception.
        return null;
    }

    /**
     * Builds the object with a plain no-argument constructor on every call, so two calls for the
     * same class give two distinct objects, and any sharing must happen in the caller. Each new
     * object is assigned to an IService local, so the compiler requires every listed class to
     * implement IService and keep an accessible no-argument constructor; dropping either breaks
     * this file's build. An exception thrown by a constructor propagates out of this method.
     * Matching is by ==, so supertypes and null return null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public IService createInstance(Class<?> cls) {
        // Each branch constructs and returns at once, so no other constructor runs once one class
        // has matched.
        if (cls == GlobalActivityLifecycleCallback.class) {IService _service = new com.tordenix.ppym.main.GlobalActivityLifecycleCallback();return _service;}
        if (cls == TradeServiceImpl.class) {IService _service = new com.tordenix.ppym.trade.TradeServiceImpl();return _service;}
        if (cls == ContextServiceImpl.class) {IService _service = new com.tordenix.ppym.main.serviceimpl.ContextServiceImpl();return _service;}
        if (cls == FlutterToolsServiceImpl.class) {IService _service = new com.tordenix.ppym.base.services.FlutterToolsServiceImpl();return _service;}
        if (cls == AppVersionServiceImpl.class) {IService _service = new com.tordenix.ppym.appversion.AppVersionServiceImpl();return _service;}
        if (cls == WebServiceImpl.class) {IService _service = new com.tordenix.ppym.WebServiceImpl();return _service;}
        if (cls == CrashLogImpl.class) {IService _service = new com.tordenix.ppym.misc.CrashLogImpl();return _service;}
        if (cls == InnerPathToExternalPathServiceImpl.class) {IService _service = new com.tordenix.ppym.misc.serviceimpl.InnerPathToExternalPathServiceImpl();return _service;}
        if (cls == RouteBuilderTempStorageServiceImpl.class) {IService _service = new com.tordenix.ppym.misc.serviceimpl.RouteBuilderTempStorageServiceImpl();return _service;}
        if (cls == RouteServiceImpl.class) {IService _service = new com.tordenix.ppym.misc.serviceimpl.RouteServiceImpl();return _service;}
        if (cls == CrashUploadServiceImpl.class) {IService _service = new com.tordenix.ppym.thirdparty.bugly.CrashUploadServiceImpl();return _service;}
        if (cls == DownloadServiceImpl.class) {IService _service = new com.tordenix.ppym.media.DownloadServiceImpl();return _service;}
        if (cls == DeviceIDServiceImpl.class) {IService _service = new com.tordenix.ppym.thirdparty.oaid.DeviceIDServiceImpl();return _service;}
        if (cls == AliOssServiceImpl.class) {IService _service = new com.tordenix.ppym.thirdparty.oss.AliOssServiceImpl();return _service;}
        if (cls == PushManagerServiceImpl.class) {IService _service = new com.tordenix.ppym.thirdparty.push.PushManagerServiceImpl();return _service;}
        if (cls == QiyuManager.class) {IService _service = new com.tordenix.ppym.thirdparty.qiyu.QiyuManager();return _service;}
        if (cls == ShareServiceImpl.class) {IService _service = new com.tordenix.ppym.share.ShareServiceImpl();return _service;}
        if (cls == UrlServiceImpl.class) {IService _service = new com.tordenix.ppym.btl.base.network.UrlServiceImpl();return _service;}
        if (cls == BuildServiceImpl.class) {IService _service = new com.tordenix.ppym.serviceimpl.BuildServiceImpl();return _service;}
        if (cls == UserServiceImpl.class) {IService _service = new com.tordenix.ppym.user.login.UserServiceImpl();return _service;}
        if (cls == ShanYanServiceImpl.class) {IService _service = new com.tordenix.ppym.user.login.shanyan.ShanYanServiceImpl();return _service;}
        if (cls == LoggerServiceImpl.class) {IService _service = new com.tordenix.ppym.misc.serviceimpl.LoggerServiceImpl();return _service;}
        // There is no reflective fallback: an unlisted class yields null even if it implements
        // IService.
        return null;
    }

    /**
     * Collects a proxy for every listed class that is cls itself or a subtype of it, so a broad
     * type such as Object matches all twenty-two entries. No match leaves the set empty rather
     * than null. A null cls throws NullPointerException on the first check.
     */
    @Override
    @SuppressWarnings("unchecked")
    public HashSet<ServiceProxy> createServiceProxies(Class cls) {
        // A new set is allocated per call, and all twenty-two checks run without an early return,
        // so the result can hold anywhere from zero to twenty-two proxies. Callers may change the
        // returned set without affecting later calls.
        HashSet<ServiceProxy> dynamic = new HashSet<>();
        // Example: cls == IService.class matches this row and every later one, because the
        // assignments in createInstance force each listed class to implement IService. cls ==
        // RouteServiceImpl.class matches its own row plus any listed subclass of it.
        if (cls.isAssignableFrom(GlobalActivityLifecycleCallback.class)) {Class _clazz = com.tordenix.ppym.main.GlobalActivityLifecycleCallback.class;List<String[]>arr = new ArrayList<>();dynamic.add(new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr));}
        if (cls.isAssignableFrom(TradeServiceImpl.class)) {Class _clazz = com.tordenix.ppym.trade.TradeServiceImpl.class;List<String[]>arr = new ArrayList<>();dynamic.add(new ServiceProxy(_clazz, this, 3,-268435453,true,false,arr));}
        if (cls.isAssignableFrom(ContextServiceImpl.class)) {Class _clazz = com.tordenix.ppym.main.serviceimpl.ContextServiceImpl.class;List<String[]>arr = new ArrayList<>();dynamic.add(new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr));}
        if (cls.isAssignableFrom(FlutterToolsServiceImpl.class)) {Class _clazz = com.tordenix.ppym.base.services.FlutterToolsServiceImpl.class;List<String[]>arr = new ArrayList<>();dynamic.add(new ServiceProxy(_clazz, this, 3,-268435453,false,false,arr));}
        if (cls.isAssignableFrom(AppVersionServiceImpl.class)) {Class _clazz = com.tordenix.ppym.appversion.AppVersionServiceImpl.class;List<String[]>arr = new ArrayList<>();dynamic.add(new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr));}
        if (cls.isAssignableFrom(WebServiceImpl.class)) {Class _clazz = com.tordenix.ppym.WebServiceImpl.class;List<String[]>arr = new ArrayList<>();dynamic.add(new ServiceProxy(_clazz, this, 3,-268435456,false,false,arr));}
        if (cls.isAssignableFrom(CrashLogImpl.class)) {Class _clazz = com.tordenix.ppym.misc.CrashLogImpl.class;List<String[]>arr = new ArrayList<>();dynamic.add(new ServiceProxy(_clazz, this, 3,-268435453,false,false,arr));}
        if (cls.isAssignableFrom(InnerPathToExternalPathServiceImpl.class)) {Class _clazz = com.tordenix.ppym.misc.serviceimpl.InnerPathToExternalPathServiceImpl.class;List<String[]>arr = new ArrayList<>();dynamic.add(new ServiceProxy(_clazz, this, 3,-268435456,false,false,arr));}
        if (cls.isAssignableFrom(RouteBuilderTempStorageServiceImpl.class)) {Class _clazz = com.tordenix.ppym.misc.serviceimpl.RouteBuilderTempStorageServiceImpl.class;List<String[]>arr = new ArrayList<>();dynamic.add(new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr));}
        if (cls.isAssignableFrom(RouteServiceImpl.class)) {Class _clazz = com.tordenix.ppym.misc.serviceimpl.RouteServiceImpl.class;List<String[]>arr = new ArrayList<>();dynamic.add(new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr));}
        if (cls.isAssignableFrom(CrashUploadServiceImpl.class)) {Class _clazz = com.tordenix.ppym.thirdparty.bugly.CrashUploadServiceImpl.class;List<String[]>arr = new ArrayList<>();dynamic.add(new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr));}
        if (cls.isAssignableFrom(DownloadServiceImpl.class)) {Class _clazz = com.tordenix.ppym.media.DownloadServiceImpl.class;List<String[]>arr = new ArrayList<>();dynamic.add(new ServiceProxy(_clazz, this, 3,-268435456,false,false,arr));}
        if (cls.isAssignableFrom(DeviceIDServiceImpl.class)) {Class _clazz = com.tordenix.ppym.thirdparty.oaid.DeviceIDServiceImpl.class;List<String[]>arr = new ArrayList<>();dynamic.add(new ServiceProxy(_clazz, this, 3,-268435453,false,false,arr));}
        if (cls.isAssignableFrom(AliOssServiceImpl.class)) {Class _clazz = com.tordenix.ppym.thirdparty.oss.AliOssServiceImpl.class;List<String[]>arr = new ArrayList<>();dynamic.add(new ServiceProxy(_clazz, this, 3,-268435453,true,false,arr));}
        // Each added proxy is a new object, separate from those built by the other proxy methods
        // for the same class.
        if (cls.isAssignableFrom(PushManagerServiceImpl.class)) {Class _clazz = com.tordenix.ppym.thirdparty.push.PushManagerServiceImpl.class;List<String[]>arr = new ArrayList<>();dynamic.add(new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr));}
        if (cls.isAssignableFrom(QiyuManager.class)) {Class _clazz = com.tordenix.ppym.thirdparty.qiyu.QiyuManager.class;List<String[]>arr = new ArrayList<>();dynamic.add(new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr));}
        if (cls.isAssignableFrom(ShareServiceImpl.class)) {Class _clazz = com.tordenix.ppym.share.ShareServiceImpl.class;List<String[]>arr = new ArrayList<>();dynamic.add(new ServiceProxy(_clazz, this, 3,-268435453,false,false,arr));}
        if (cls.isAssignableFrom(UrlServiceImpl.class)) {Class _clazz = com.tordenix.ppym.btl.base.network.UrlServiceImpl.class;List<String[]>arr = new ArrayList<>();dynamic.add(new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr));}
        if (cls.isAssignableFrom(BuildServiceImpl.class)) {Class _clazz = com.tordenix.ppym.serviceimpl.BuildServiceImpl.class;List<String[]>arr = new ArrayList<>();dynamic.add(new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr));}
        if (cls.isAssignableFrom(UserServiceImpl.class)) {Class _clazz = com.tordenix.ppym.user.login.UserServiceImpl.class;List<String[]>arr = new ArrayList<>();dynamic.add(new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr));}
        if (cls.isAssignableFrom(ShanYanServiceImpl.class)) {Class _clazz = com.tordenix.ppym.user.login.shanyan.ShanYanServiceImpl.class;List<String[]>arr = new ArrayList<>();dynamic.add(new ServiceProxy(_clazz, this, 3,-268435453,false,false,arr));}
        // LoggerServiceImpl is checked last. Because nothing returns early, it is still added
        // whenever it matches, unlike in createServiceProxy.
        if (cls.isAssignableFrom(LoggerServiceImpl.class)) {Class _clazz = com.tordenix.ppym.misc.serviceimpl.LoggerServiceImpl.class;List<String[]>arr = new ArrayList<>();dynamic.add(new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr));}
        // Never null: with no match the caller receives the empty set created at the start.
        return dynamic;
    }

    /**
     * Uses the same supertype test as createServiceProxies but returns on the first hit, so the
     * order of the rows decides the winner when cls is a supertype of several listed classes.
     * Example: cls == IService.class or Object.class matches every row and yields the
     * GlobalActivityLifecycleCallback proxy, because its check comes first. Moving a row up or
     * down can therefore change what a shared interface resolves to. A null cls throws
     * NullPointerException at the first check, unlike createFixedServiceProxy.
     */
    @Override
    @SuppressWarnings("unchecked")
    public ServiceProxy createServiceProxy(Class cls) {
        // For an exact listed class the result matches createFixedServiceProxy's, unless an
        // earlier-listed class is a subtype of it; in that case the earlier class wins.
        if (cls.isAssignableFrom(GlobalActivityLifecycleCallback.class)) {Class _clazz = com.tordenix.ppym.main.GlobalActivityLifecycleCallback.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr);}
        if (cls.isAssignableFrom(TradeServiceImpl.class)) {Class _clazz = com.tordenix.ppym.trade.TradeServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435453,true,false,arr);}
        if (cls.isAssignableFrom(ContextServiceImpl.class)) {Class _clazz = com.tordenix.ppym.main.serviceimpl.ContextServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr);}
        if (cls.isAssignableFrom(FlutterToolsServiceImpl.class)) {Class _clazz = com.tordenix.ppym.base.services.FlutterToolsServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435453,false,false,arr);}
        if (cls.isAssignableFrom(AppVersionServiceImpl.class)) {Class _clazz = com.tordenix.ppym.appversion.AppVersionServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr);}
        if (cls.isAssignableFrom(WebServiceImpl.class)) {Class _clazz = com.tordenix.ppym.WebServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435456,false,false,arr);}
        if (cls.isAssignableFrom(CrashLogImpl.class)) {Class _clazz = com.tordenix.ppym.misc.CrashLogImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435453,false,false,arr);}
        if (cls.isAssignableFrom(InnerPathToExternalPathServiceImpl.class)) {Class _clazz = com.tordenix.ppym.misc.serviceimpl.InnerPathToExternalPathServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435456,false,false,arr);}
        if (cls.isAssignableFrom(RouteBuilderTempStorageServiceImpl.class)) {Class _clazz = com.tordenix.ppym.misc.serviceimpl.RouteBuilderTempStorageServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr);}
        if (cls.isAssignableFrom(RouteServiceImpl.class)) {Class _clazz = com.tordenix.ppym.misc.serviceimpl.RouteServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr);}
        if (cls.isAssignableFrom(CrashUploadServiceImpl.class)) {Class _clazz = com.tordenix.ppym.thirdparty.bugly.CrashUploadServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr);}
        if (cls.isAssignableFrom(DownloadServiceImpl.class)) {Class _clazz = com.tordenix.ppym.media.DownloadServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435456,false,false,arr);}
        if (cls.isAssignableFrom(DeviceIDServiceImpl.class)) {Class _clazz = com.tordenix.ppym.thirdparty.oaid.DeviceIDServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435453,false,false,arr);}
        if (cls.isAssignableFrom(AliOssServiceImpl.class)) {Class _clazz = com.tordenix.ppym.thirdparty.oss.AliOssServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435453,true,false,arr);}
        if (cls.isAssignableFrom(PushManagerServiceImpl.class)) {Class _clazz = com.tordenix.ppym.thirdparty.push.PushManagerServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr);}
        if (cls.isAssignableFrom(QiyuManager.class)) {Class _clazz = com.tordenix.ppym.thirdparty.qiyu.QiyuManager.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr);}
        if (cls.isAssignableFrom(ShareServiceImpl.class)) {Class _clazz = com.tordenix.ppym.share.ShareServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435453,false,false,arr);}
        if (cls.isAssignableFrom(UrlServiceImpl.class)) {Class _clazz = com.tordenix.ppym.btl.base.network.UrlServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr);}
        if (cls.isAssignableFrom(BuildServiceImpl.class)) {Class _clazz = com.tordenix.ppym.serviceimpl.BuildServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr);}
        if (cls.isAssignableFrom(UserServiceImpl.class)) {Class _clazz = com.tordenix.ppym.user.login.UserServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr);}
        if (cls.isAssignableFrom(ShanYanServiceImpl.class)) {Class _clazz = com.tordenix.ppym.user.login.shanyan.ShanYanServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435453,false,false,arr);}
        // LoggerServiceImpl is checked last, so it is returned only for a cls that is assignable
        // from none of the twenty-one classes before it.
        if (cls.isAssignableFrom(LoggerServiceImpl.class)) {Class _clazz = com.tordenix.ppym.misc.serviceimpl.LoggerServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435456,true,false,arr);}
        // Null when cls is assignable from no listed class, for example String.class, since no
        // listed class can be a subtype of the final String.
        return null;
    }

}
