/*
 * Callable that assembles a jc0 from the results of several be1 values. It first obtains the jc0
 * from the renderer value, then calls get() on each remaining value in turn and copies the result
 * onto it, along with two fields parsed from the JSON by me0. Web-view and overlay parts are
 * attached only when their results are non-null. Finally a list of ye0 commands is replayed onto
 * the ad.
 */
package com.go.android.gms.internal.ads;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

final class ke0 implements Callable {
    private final ie0 a;
    private final be1 b;
    private final be1 c;
    private final be1 d;
    private final be1 e;
    private final be1 f;
    private final JSONObject g;
    private final be1 h;
    private final be1 i;
    private final be1 j;

    ke0(ie0 renderer,
                 be1 rendererFuture,
                 be1 imagesFuture,
                 be1 logoFuture,
                 be1 advertiserFuture,
                 be1 mediaFuture,
                 JSONObject json,
                 be1 webViewFuture,
                 be1 overlayFuture,
                 be1 commandsFuture) {

        this.a = renderer;
        this.b = rendererFuture;
        this.c = imagesFuture;
        this.d = logoFuture;
        this.e = advertiserFuture;
        this.f = mediaFuture;
        this.g = json;
        this.h = webViewFuture;
        this.i = overlayFuture;
        this.j = commandsFuture;
    }

    @Override
    public final Object call()
            throws InterruptedException, ExecutionException {
        // Each get() below may throw ExecutionException or InterruptedException, which escapes
        // call() and abandons the partly filled ad.
        be1 rendererFuture = this.b;
        be1 imagesFuture = this.c;
        be1 logoFuture = this.d;
        be1 advertiserFuture = this.e;
        be1 mediaFuture = this.f;
        JSONObject json = this.g;
        be1 webViewFuture = this.h;
        be1 overlayFuture = this.i;
        be1 commandsFuture = this.j;

        // The first result must be a jc0; any other type fails this cast with ClassCastException
        // before any other result is read.
        jc0 ad = (jc0) rendererFuture.get();
        ad.o((List) imagesFuture.get());
        ad.v((l1) logoFuture.get());
        ad.P((l1) advertiserFuture.get());
        ad.u((e1) mediaFuture.get());
        ad.S(me0.k(json));
        ad.w(me0.l(json));
        fs webView = (fs) webViewFuture.get();
        // A null web view skips all three web-view setters, so W, y and Q are applied together or
        // not at all.
        if(webView != null) {
            ad.W(webView);
            ad.y(webView.getView());
            ad.Q(webView.h());
        }

        fs overlay = (fs) overlayFuture.get();
        if(overlay != null) {
            ad.X(overlay);
        }

        // An empty command list leaves the ad unchanged, while a null list would throw
        // NullPointerException in the loop.
        List<ye0> commands = (List<ye0>) commandsFuture.get();
        for(ye0 command: commands) {
            // Other command types are ignored.
            switch (command.a) {
                // Type 1 uses the command's fields b and c, and type 2 uses b and d; no other type
                // is handled.
                case 1:
                    ad.Y(command.b, command.c);
                    break;
                case 2:
                    ad.x(command.b, command.d);
                    break;
            }
        }

        return ad;
    }
}
