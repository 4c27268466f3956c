/*
 * Ad manager that does almost nothing. Most setters ignore their argument, and most getters return
 * null or false. Loading an ad logs that Google Play services is missing or out of date and posts
 * an ef2 task through the bn.b handler, instead of requesting anything. Only the listener passed
 * to W1 is kept, in field a.
 */
package com.go.android.gms.internal.ads;

import android.os.Bundle;

public final class bf2 extends qc2 {
    /**
     * Set only by W1, yet A1 still returns null, so this listener cannot be read back through the
     * interface.
     */
    ec2 a;

    @Override
    public final String c() {
        // Like the other getters for name, wrapper, config, controller and listener, this returns
        // null, so callers must handle null.
        return null;
    }

    @Override
    public final boolean P() {
        return false;
    }

    @Override
    public final void M4() {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void l() {
    }

    @Override
    public final boolean L3(db2 request) {
        ln.g("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // post only enqueues the ef2 task, so it runs later on the handler's thread and not during
        // this call, which has already returned false.
        bn.b.post(new ef2(this));
        return false;
    }

    @Override
    public final c.e.b.a.b.a_2 p5() {
        return null;
    }

    @Override
    public final void d5(rf2 config) {
    }

    @Override
    public final void f4(fe2 listener) {
    }

    @Override
    public final void a3(m option) {
    }

    @Override
    public final void Y2(h82 callback) {
    }

    /**
     * Does nothing, because this class never loads an ad and so has nothing to show.
     */
    @Override
    public final void showInterstitial() {
    }

    @Override
    public final void G1(boolean enabled) {
    }

    @Override
    public final void p4(zd purchaseListener, String str) {
    }

    @Override
    public final void W1(ec2 listener) {
        this.a = listener;
    }

    @Override
    public final void q6(dc2 listener) {
    }

    @Override
    public final void F0(uc2 listener) {
    }

    @Override
    public final ad2 Y3() {
        return null;
    }

    @Override
    public final void p7(gd2 listener) {
    }

    @Override
    public final void B4(gb2 config) {
    }

    @Override
    public final yd2 o() {
        return null;
    }

    @Override
    public final ec2 A1() {
        return null;
    }

    @Override
    public final void e7(sd listener) {
    }

    @Override
    public final gb2 K3() {
        return null;
    }

    @Override
    public final void w2(ad2 listener) {
    }

    @Override
    public final void d7(String str) {
    }

    @Override
    public final String a7() {
        return null;
    }

    @Override
    public final void c0(ig listener) {
    }

    @Override
    public final void N(boolean enabled) {
    }

    @Override
    public final Bundle C() {
        return new Bundle();
    }

    @Override
    public final String B0() {
        return null;
    }

    @Override
    public final void j0(String str) {
    }

    @Override
    public final boolean H() {
        return false;
    }

    @Override
    public final void w1(lb2 config) {
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final zd2 getVideoController() {
        return null;
    }

    @Override
    public final void O2() {
    }
}
