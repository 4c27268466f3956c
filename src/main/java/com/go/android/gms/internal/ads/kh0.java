/*
 * Connects an fs view to a set of collaborators. i() registers callbacks on the view's G() object
 * and installs touch and click listeners that call i.a() and the optional ji. Depending on the V0
 * setting, it also registers the view with a vc1. It passes the view and a qh0 wrapper to g.v0
 * with the executor and adds a /trackActiveViewUnit handler. b() registers a vh0 around a new do_,
 * starts L on the view and returns the do_.
 */
package com.go.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class kh0 {
    private final x30 a;
    final t40 b;
    private final i50 c;
    private final r50 d;
    private final j60 e;
    private final Executor f;
    private final i80 g;
    private final dy h;
    private final com.go.android.gms.ads.internal.c_2 i;
    private final n40 j;
    private final ji k;
    private final wm1 l;
    final e60 m;

    public kh0(x30 adRenderer, t40 viewTracker, i50 impressionSender,
                        r50 visibilityReporter, j60 urlHandler,
                        Executor executor, i80 activeViewObserver,
                        dy presenter, com.go.android.gms.ads.internal.c_2 clickRecorder,
                        n40 trackingManager,
                        ji clickCallback,
                        wm1 visibleViewFinder,
                        e60 viewabilityChecker) {

        this.a = adRenderer;
        this.b = viewTracker;
        this.c = impressionSender;
        this.d = visibilityReporter;
        this.e = urlHandler;
        this.f = executor;
        this.g = activeViewObserver;
        this.h = presenter;
        this.i = clickRecorder;
        this.j = trackingManager;
        this.k = clickCallback;
        this.l = visibleViewFinder;
        this.m = viewabilityChecker;
    }

    public final void i(fs adView, boolean z) {
        // The collaborators and lambdas go to m in a fixed positional order; z is forwarded
        // unchanged and the seventh argument is always null.
        adView.G().m(
                ()->a.s(),
                c,
                d,
                (u,v)->e.a(u,v),
                ()->b.B0(),
                z,
                null,
                i,
                new uh0(this),
                k);

        // Returning false leaves the touch event unconsumed, so the view still processes it and
        // the click listener below still fires.
        adView.setOnTouchListener((v,event)->{
            i.a();
            // k may be null, so both listeners check it before calling g().
            if(this.k != null)
                this.k.g();
            return false;
        });

        adView.setOnClickListener((v) -> {
            i.a();
            if(this.k != null)
                this.k.g();
        });

        // The setting from bc2.e().c under jg2.V0 is cast to Boolean, so a value of another type
        // would throw ClassCastException.
        if(((Boolean)bc2.e().c(jg2.V0)).booleanValue()) {
            vc1 viewRegistry = this.l.g();
            // When g() returns null, no registration happens and setup continues.
            if (viewRegistry != null) {
                viewRegistry.b(adView.getView());
            }
        }

        g.v0(adView,f);
        g.v0(new qh0(adView),f);
        g.A0(adView.getView());
        // The handler ignores its target and params and always calls h.v on this same view.
        adView.e("/trackActiveViewUnit", (target,params) -> {
            h.v(adView);
        });
        h.D(adView);

        // j.A0 runs only when the jg2.k0 setting is false.
        if(!((Boolean)bc2.e().c(jg2.k0)).booleanValue()) {
            j.A0(sh0.b(adView),f);
        }
    }

    public static be1<?> b(fs adView, String s, String content) {
        do_<Object> future = new do_<>();
        // The vh0 listener is registered before L is called, so it is already in place for
        // anything L triggers.
        adView.G().p(new vh0(future));
        adView.L(s, content, null);
        return future;
    }
}
