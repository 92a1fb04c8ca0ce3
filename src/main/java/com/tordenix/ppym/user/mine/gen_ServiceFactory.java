/*
 * Maps the sixteen service classes of this package to their proxies and instances for the service
 * pool. createFixedServiceProxy matches a requested class by identity, createServiceProxy and
 * createServiceProxies match any listed class assignable to the requested type, and createInstance
 * builds a fresh object with the no-argument constructor. For a given class, every proxy built
 * here takes the same arguments in all three proxy methods, and each proxy gets a new empty list.
 * RealNameAuthInterceptor and VerifyPhoneInterceptor pass -268435456 as the fourth argument where
 * every other class passes -268435453.
 */
package com.tordenix.ppym.user.mine;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Holds no state; each method builds new objects on every call, so repeated lookups never share a
 * proxy or instance created here.
 */
public class gen_ServiceFactory implements IServiceFactory {
    public gen_ServiceFactory() {
    }

    /**
     * Uses == rather than isAssignableFrom, so only the exact class matches: asking for
     * VerifyPhoneActivity.class returns its proxy, while IService.class or any other supertype
     * falls through to null.
     */
    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceType) {
        if(serviceType == AboutUsActivity.class) {
            // The proxy is tied back to this factory through gen_ServiceFactory.this; the first
            // numeric argument is 3 for every class listed.
            return new ServiceProxy<AboutUsActivity>(AboutUsActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if(serviceType == BindAliPayActivity.class) {
            return new ServiceProxy<BindAliPayActivity>(BindAliPayActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if(serviceType == ChangeNicknameActivity.class) {
            return new ServiceProxy<ChangeNicknameActivity>(ChangeNicknameActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if(serviceType == ChangePasswordActivity.class) {
            return new ServiceProxy<ChangePasswordActivity>(ChangePasswordActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if(serviceType == ChangePhoneActivity.class) {
            return new ServiceProxy<ChangePhoneActivity>(ChangePhoneActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if(serviceType == MemberCenterActivity.class) {
            return new ServiceProxy<MemberCenterActivity>(MemberCenterActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if(serviceType == MemberUpgradeLessonActivity.class) {
            return new ServiceProxy<MemberUpgradeLessonActivity>(MemberUpgradeLessonActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if(serviceType == MineFragment.class) {
            return new ServiceProxy<MineFragment>(MineFragment.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if(serviceType == MsgSettingActivity.class) {
            return new ServiceProxy<MsgSettingActivity>(MsgSettingActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if(serviceType == PersonalInfoActivity.class) {
            return new ServiceProxy<PersonalInfoActivity>(PersonalInfoActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if(serviceType == PrivacySettingActivity.class) {
            return new ServiceProxy<PrivacySettingActivity>(PrivacySettingActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if(serviceType == RealNameAuthActivity.class) {
            return new ServiceProxy<RealNameAuthActivity>(RealNameAuthActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>());
        }
        // The interceptors differ from the other classes only in the fourth argument; changing it
        // for one interceptor means changing it at that interceptor's entry in all three proxy
        // methods.
        if(serviceType == RealNameAuthInterceptor.class) {
            return new ServiceProxy<RealNameAuthInterceptor>(RealNameAuthInterceptor.class, gen_ServiceFactory.this, 3, -268435456, false, false, new ArrayList<ServiceProxy>());
        }
        if(serviceType == SettingsActivity.class) {
            return new ServiceProxy<SettingsActivity>(SettingsActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>());
        }
        // The route registered on VerifyPhoneActivity resolves here when the pool asks for that
        // exact class.
        if(serviceType == VerifyPhoneActivity.class) {
            return new ServiceProxy<VerifyPhoneActivity>(VerifyPhoneActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if(serviceType == VerifyPhoneInterceptor.class) {
            return new ServiceProxy<VerifyPhoneInterceptor>(VerifyPhoneInterceptor.class, gen_ServiceFactory.this, 3, -268435456, false, false, new ArrayList<ServiceProxy>());
        }
        // Any class not listed, including subclasses and interfaces of the listed ones, gets null,
        // so callers must handle a missing proxy.
        return null;
    }

    /**
     * Builds each object with its no-argument constructor on every call, with no caching; because
     * the return type is IService, every listed class implements it.
     */
    @Override
    public IService createInstance(Class<?> serviceType) {
        // The order of these checks does not matter here, because an identity test can match at
        // most one branch.
        if(serviceType == AboutUsActivity.class) {
            return new AboutUsActivity();
        }
        if(serviceType == BindAliPayActivity.class) {
            return new BindAliPayActivity();
        }
        if(serviceType == ChangeNicknameActivity.class) {
            return new ChangeNicknameActivity();
        }
        if(serviceType == ChangePasswordActivity.class) {
            return new ChangePasswordActivity();
        }
        if(serviceType == ChangePhoneActivity.class) {
            return new ChangePhoneActivity();
        }
        if(serviceType == MemberCenterActivity.class) {
            return new MemberCenterActivity();
        }
        if(serviceType == MemberUpgradeLessonActivity.class) {
            return new MemberUpgradeLessonActivity();
        }
        // MineFragment is created the same way as the activities, through a plain constructor.
        if(serviceType == MineFragment.class) {
            return new MineFragment();
        }
        if(serviceType == MsgSettingActivity.class) {
            return new MsgSettingActivity();
        }
        if(serviceType == PersonalInfoActivity.class) {
            return new PersonalInfoActivity();
        }
        if(serviceType == PrivacySettingActivity.class) {
            return new PrivacySettingActivity();
        }
        if(serviceType == RealNameAuthActivity.class) {
            return new RealNameAuthActivity();
        }
        if(serviceType == RealNameAuthInterceptor.class) {
            return new RealNameAuthInterceptor();
        }
        if(serviceType == SettingsActivity.class) {
            return new SettingsActivity();
        }
        if(serviceType == VerifyPhoneActivity.class) {
            return new VerifyPhoneActivity();
        }
        if(serviceType == VerifyPhoneInterceptor.class) {
            return new VerifyPhoneInterceptor();
        }
        // Unlisted classes give null here as well, matched by exact class as in
        // createFixedServiceProxy.
        return null;
    }

    /**
     * Collects a proxy for every listed class the requested type can hold, testing all sixteen in
     * turn rather than stopping at the first match. For example, IService.class matches all
     * sixteen, because createInstance returns each listed class as an IService, so the set holds
     * one proxy per class.
     */
    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceType) {
        // Starts empty, so a type that no listed class can be assigned to gives an empty set,
        // never null.
        HashSet<ServiceProxy> dynamicProxies = new HashSet<>();
        // serviceType.isAssignableFrom(X) is true when X is serviceType itself or a subtype of it;
        // reversing the call would instead match supertypes of the request.
        if(serviceType.isAssignableFrom(AboutUsActivity.class)) {
            dynamicProxies.add(new ServiceProxy<AboutUsActivity>(AboutUsActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>()));
        }
        if(serviceType.isAssignableFrom(BindAliPayActivity.class)) {
            dynamicProxies.add(new ServiceProxy<BindAliPayActivity>(BindAliPayActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>()));
        }
        if(serviceType.isAssignableFrom(ChangeNicknameActivity.class)) {
            dynamicProxies.add(new ServiceProxy<ChangeNicknameActivity>(ChangeNicknameActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>()));
        }
        if(serviceType.isAssignableFrom(ChangePasswordActivity.class)) {
            dynamicProxies.add(new ServiceProxy<ChangePasswordActivity>(ChangePasswordActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>()));
        }
        if(serviceType.isAssignableFrom(ChangePhoneActivity.class)) {
            dynamicProxies.add(new ServiceProxy<ChangePhoneActivity>(ChangePhoneActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>()));
        }
        if(serviceType.isAssignableFrom(MemberCenterActivity.class)) {
            dynamicProxies.add(new ServiceProxy<MemberCenterActivity>(MemberCenterActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>()));
        }
        if(serviceType.isAssignableFrom(MemberUpgradeLessonActivity.class)) {
            dynamicProxies.add(new ServiceProxy<MemberUpgradeLessonActivity>(MemberUpgradeLessonActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>()));
        }
        if(serviceType.isAssignableFrom(MineFragment.class)) {
            dynamicProxies.add(new ServiceProxy<MineFragment>(MineFragment.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>()));
        }
        if(serviceType.isAssignableFrom(MsgSettingActivity.class)) {
            dynamicProxies.add(new ServiceProxy<MsgSettingActivity>(MsgSettingActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>()));
        }
        if(serviceType.isAssignableFrom(PersonalInfoActivity.class)) {
            dynamicProxies.add(new ServiceProxy<PersonalInfoActivity>(PersonalInfoActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>()));
        }
        if(serviceType.isAssignableFrom(PrivacySettingActivity.class)) {
            dynamicProxies.add(new ServiceProxy<PrivacySettingActivity>(PrivacySettingActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>()));
        }
        if(serviceType.isAssignableFrom(RealNameAuthActivity.class)) {
            dynamicProxies.add(new ServiceProxy<RealNameAuthActivity>(RealNameAuthActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>()));
        }
        // Both interceptors carry -268435456 here too, the same value as in
        // createFixedServiceProxy and createServiceProxy.
        if(serviceType.isAssignableFrom(RealNameAuthInterceptor.class)) {
            dynamicProxies.add(new ServiceProxy<RealNameAuthInterceptor>(RealNameAuthInterceptor.class, gen_ServiceFactory.this, 3, -268435456, false, false, new ArrayList<ServiceProxy>()));
        }
        if(serviceType.isAssignableFrom(SettingsActivity.class)) {
            dynamicProxies.add(new ServiceProxy<SettingsActivity>(SettingsActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>()));
        }
        if(serviceType.isAssignableFrom(VerifyPhoneActivity.class)) {
            dynamicProxies.add(new ServiceProxy<VerifyPhoneActivity>(VerifyPhoneActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>()));
        }
        // Last of the sixteen tests; a class added here but not to the other three methods could
        // be found by this method while the exact and single lookups and createInstance would not
        // know it.
        if(serviceType.isAssignableFrom(VerifyPhoneInterceptor.class)) {
            dynamicProxies.add(new ServiceProxy<VerifyPhoneInterceptor>(VerifyPhoneInterceptor.class, gen_ServiceFactory.this, 3, -268435456, false, false, new ArrayList<ServiceProxy>()));
        }
        // Iteration order of the returned HashSet is not guaranteed to follow the order of the
        // checks above.
        return dynamicProxies;
    }

    /**
     * Runs the same tests as createServiceProxies but returns at the first match, so the order of
     * the checks decides the result when several classes fit.
     */
    @Override
    public ServiceProxy createServiceProxy(Class serviceType) {
        // AboutUsActivity is tested first, so a request for IService.class, which every listed
        // class satisfies, always yields the AboutUsActivity proxy.
        if(serviceType.isAssignableFrom(AboutUsActivity.class)) {
            return new ServiceProxy<AboutUsActivity>(AboutUsActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if(serviceType.isAssignableFrom(BindAliPayActivity.class)) {
            return new ServiceProxy<BindAliPayActivity>(BindAliPayActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if(serviceType.isAssignableFrom(ChangeNicknameActivity.class)) {
            return new ServiceProxy<ChangeNicknameActivity>(ChangeNicknameActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if(serviceType.isAssignableFrom(ChangePasswordActivity.class)) {
            return new ServiceProxy<ChangePasswordActivity>(ChangePasswordActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if(serviceType.isAssignableFrom(ChangePhoneActivity.class)) {
            return new ServiceProxy<ChangePhoneActivity>(ChangePhoneActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if(serviceType.isAssignableFrom(MemberCenterActivity.class)) {
            return new ServiceProxy<MemberCenterActivity>(MemberCenterActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if(serviceType.isAssignableFrom(MemberUpgradeLessonActivity.class)) {
            return new ServiceProxy<MemberUpgradeLessonActivity>(MemberUpgradeLessonActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>());
        }
        // A class placed earlier in this chain takes priority over later classes for any supertype
        // they share.
        if(serviceType.isAssignableFrom(MineFragment.class)) {
            return new ServiceProxy<MineFragment>(MineFragment.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if(serviceType.isAssignableFrom(MsgSettingActivity.class)) {
            return new ServiceProxy<MsgSettingActivity>(MsgSettingActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if(serviceType.isAssignableFrom(PersonalInfoActivity.class)) {
            return new ServiceProxy<PersonalInfoActivity>(PersonalInfoActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if(serviceType.isAssignableFrom(PrivacySettingActivity.class)) {
            return new ServiceProxy<PrivacySettingActivity>(PrivacySettingActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if(serviceType.isAssignableFrom(RealNameAuthActivity.class)) {
            return new ServiceProxy<RealNameAuthActivity>(RealNameAuthActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if(serviceType.isAssignableFrom(RealNameAuthInterceptor.class)) {
            return new ServiceProxy<RealNameAuthInterceptor>(RealNameAuthInterceptor.class, gen_ServiceFactory.this, 3, -268435456, false, false, new ArrayList<ServiceProxy>());
        }
        if(serviceType.isAssignableFrom(SettingsActivity.class)) {
            return new ServiceProxy<SettingsActivity>(SettingsActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if(serviceType.isAssignableFrom(VerifyPhoneActivity.class)) {
            return new ServiceProxy<VerifyPhoneActivity>(VerifyPhoneActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<ServiceProxy>());
        }
        // VerifyPhoneInterceptor is checked last, so it is returned only when no earlier class can
        // be assigned to the requested type.
        if(serviceType.isAssignableFrom(VerifyPhoneInterceptor.class)) {
            return new ServiceProxy<VerifyPhoneInterceptor>(VerifyPhoneInterceptor.class, gen_ServiceFactory.this, 3, -268435456, false, false, new ArrayList<ServiceProxy>());
        }
        // Null when no listed class fits, unlike createServiceProxies, which returns an empty set.
        return null;
    }
}
