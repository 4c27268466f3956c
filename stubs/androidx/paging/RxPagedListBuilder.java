// Stands for paging-rxjava2's RxPagedListBuilder (not served): builds a PagedList per DataSource, anew on each invalidation.
package androidx.paging;

import androidx.arch.core.executor.ArchTaskExecutor;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Cancellable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;

public final class RxPagedListBuilder<Key, Value> {
    private final DataSource.Factory<Key, Value> factory;
    private final PagedList.Config config;
    private Key initialLoadKey;

    public RxPagedListBuilder(DataSource.Factory<Key, Value> factory, PagedList.Config config) {
        this.factory = factory;
        this.config = config;
    }

    public RxPagedListBuilder<Key, Value> setInitialLoadKey(Key key) {
        this.initialLoadKey = key;
        return this;
    }

    /**
     * Unlike paging-rxjava2's builder, which also has setters for a boundary callback and for the
     * fetch and notify schedulers, this stub has none, so it always fetches on the IO executor and
     * delivers each list on the main thread executor.
     */
    public Flowable<PagedList<Value>> buildFlowable(BackpressureStrategy strategy) {
        Executor notify = ArchTaskExecutor.getMainThreadExecutor();
        Executor fetch = ArchTaskExecutor.getIOThreadExecutor();
        return Flowable.create(new Source(notify, fetch), strategy).observeOn(Schedulers.from(notify));
    }

    private final class Source implements FlowableOnSubscribe<PagedList<Value>>, DataSource.InvalidatedCallback,
            Runnable, Cancellable {
        private final Executor notify;
        private final Executor fetch;
        private FlowableEmitter<PagedList<Value>> emitter;
        private DataSource<Key, Value> dataSource;
        private PagedList<Value> list;
        private volatile boolean cancelled;

        Source(Executor notify, Executor fetch) {
            this.notify = notify;
            this.fetch = fetch;
        }

        @Override
        public void subscribe(FlowableEmitter<PagedList<Value>> emitter) {
            this.emitter = emitter;
            emitter.setCancellable(this);
            fetch.execute(this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void run() {
            if (cancelled) return;
            Key key = list == null ? initialLoadKey : (Key) list.getLastKey();
            do {
                if (dataSource != null) dataSource.removeInvalidatedCallback(this);
                dataSource = factory.create();
                dataSource.addInvalidatedCallback(this);
                list = new PagedList.Builder<>(dataSource, config)
                        .setNotifyExecutor(notify)
                        .setFetchExecutor(fetch)
                        .setInitialKey(key)
                        .build();
            } while (list.isDetached());
            emitter.onNext(list);
        }

        @Override
        public void onInvalidated() {
            if (!cancelled) fetch.execute(this);
        }

        @Override
        public void cancel() {
            cancelled = true;
            if (dataSource != null) dataSource.removeInvalidatedCallback(this);
        }
    }
}
