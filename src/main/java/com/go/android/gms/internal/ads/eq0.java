/*
 * Builds a k90 asynchronously for an oo0 request. On executor e it creates a web view through ih0,
 * binds it with a yh0, wires an m90 loader from ga0 around it, and runs an optional load step
 * before iq0 finishes the chain. b() gates use by requiring stat.p and its a field.
 */
package com.go.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class eq0 implements oo0<k90> {
    private final Context a;
    private final l61 d;
    private final ga0 c;
    private final Executor e;
    private final tn f;
    private final ih0 b;

    public eq0(Context context, tn signalSource, l61 requestInfo,
               Executor executor, ga0 loaderFactory,
               ih0 storage) {
        this.a = context;
        this.d = requestInfo;
        this.c = loaderFactory;
        this.e = executor;
        this.f = signalSource;
        this.b = storage;
    }

    @Override
    public final be1<k90> a(k61 request, c61 stat) {
        yh0 viewBinder = new yh0();
        be1 future = od1.h(od1.e(null), input -> {
            fs webView = b.a(d.e, stat.P);
            webView.C0(stat.M);
            viewBinder.a(a, webView.getView());
            do_ holder = new do_<>();
            m90 loader = c.a(new w10(request, stat, null), new l90(new kq0(a, f, holder, stat, webView), webView));
            // kq0 receives the holder before the loader exists, so filling it here is what later
            // gives kq0 access to that loader.
            holder.c(loader);
            loader.d().v0(new fq0(webView), vn.f);
            loader.g().i(webView, true);

            yf2<Boolean> util = jg2.X2;
            be1 operation;
            // With flag X2 on and stat.P true, the kh0 load is skipped and an already completed
            // future is used. Otherwise kh0.b reads stat.p's b and a, the same values b() requires
            // to be non-null.
            if (bc2.e().c(util).booleanValue() && stat.P) {
                operation = od1.e(null);
            } else {
                loader.g();
                g61 info = stat.p;
                operation = kh0.b(webView, info.b, info.a);
            }
            return od1.g(operation, new iq0(this, webView, stat, loader), e);
        }, e);
        viewBinder.getClass();
        // The binder runs as a listener on executor e once the whole chain completes.
        future.a(gq0.a(viewBinder), e);
        return future;
    }

    @Override
    public final boolean b(k61 request, c61 stat) {
        g61 info = stat.p;
        return info != null && info.a != null;
    }

}
