/*
 * Exposes media queries and edits from MediaRepository to the UI through LiveData. Query screens
 * push parameters into MutableLiveData inputs through setters. The constructor wires each input
 * with Transformations.switchMap to a repository call, and a getter exposes the latest result.
 * Action methods instead call the repository directly and hand back its LiveData. Pairs of
 * arguments travel as single-entry maps or a LongSparseArray so that one input carries both
 * values. Instances are built through the nested factory, since the constructor is private.
 */
package app.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import androidx.collection.LongSparseArray;

import app.media.model.Folder;
import app.media.model.FolderWithVideos;
import app.media.model.VideoRecord;
import app.media.model.Video;
import app.media.model.VideoSummary;
import app.media.repository.MediaRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileViewModel
        extends AndroidViewModel {

    private MediaRepository repository;
    /**
     * Carries no data. Each checkEmpty sets null, which still counts as a new value, so
     * emptyState's mapping runs again and calls refreshFolders afresh.
     */
    private final MutableLiveData<Void> checkTrigger;
    private final LiveData<Boolean> emptyState;
    private final MutableLiveData<String> sortedInput;
    private final LiveData<List<Video>> sortedItems;
    private final MutableLiveData<LongSparseArray<String>> folderInput;
    private final LiveData<List<Video>> folderItems;
    private final MutableLiveData<Map<String, Video>> itemListChange;
    private final MutableLiveData<List<Video>> confirmInput;
    private final MutableLiveData<Map<String, String>> activityInput;
    private final LiveData<List<Video>> queryResults;
    private final MutableLiveData<String> folderSortInput;
    private final MutableLiveData<Map<String, String>> queryInput;
    private final LiveData<List<FolderWithVideos>> bucketItems;
    private final MutableLiveData<Map<String, Folder>> topInput;
    private final MutableLiveData<List<Folder>> folderDeleteInput;
    private final MutableLiveData<Bitmap> bitmapInput;
    private final LiveData<String> bitmapPath;
    private final MutableLiveData<Void> updateTrigger;
    private final LiveData<Boolean> updateState;
    private final MutableLiveData<Map<Video, Boolean>> flagInput;
    private final MutableLiveData<String> searchInput;
    private final LiveData<List<VideoSummary>> searchResults;
    private final MutableLiveData<List<Video>> speedInput;
    private final MutableLiveData<List<VideoRecord>> historyChange;
    private final MutableLiveData<List<VideoRecord>> historyUpdateInput;
    private final MutableLiveData<Void> recentsTrigger;

    private FileViewModel(Application application) {
        super(application);
        repository = MediaRepository.getInstance(application);
        checkTrigger = new MutableLiveData<>();
        // switchMap calls the repository only while the result is observed, and each new input
        // replaces the previously returned LiveData so that stale results stop arriving; the same
        // holds for every mapping below.
        emptyState = Transformations.switchMap(
                checkTrigger,
                input -> repository.refreshFolders());
        sortedInput = new MutableLiveData<>();
        sortedItems = Transformations.switchMap(
                sortedInput,
                input -> {
                    // A null or empty sort falls back to newest-modified first, date_modified
                    // DESC.
                    if (TextUtils.isEmpty(input)) {
                        input = "date_modified DESC";
                    }
                    return repository.searchVideos(input);
                }
        );
        folderInput = new MutableLiveData<>();
        folderItems = Transformations.switchMap(
                folderInput,
                input -> {
                    // updateSortOrder stores exactly one entry, so the loop simply reads that
                    // entry's id and path; if there were several entries, the last one would win.
                    long id = 0;
                    String path = "";
                    for (int i = 0; i < input.size(); i++) {
                        id = input.keyAt(i);
                        path = input.valueAt(i);
                    }
                    return repository.getVideosInFolder(id, path);
                });
        itemListChange = new MutableLiveData<>();
        Transformations.switchMap(
                itemListChange,
                input -> {
                    String path = null;
                    Video video = null;
                    for (Map.Entry<String, Video> e :
                            input.entrySet()) {
                        path = e.getKey();
                        video = e.getValue();
                    }
                    return repository.renameVideo(video, path);
                });
        confirmInput = new MutableLiveData<>();
        Transformations.switchMap(
                confirmInput,
                input -> repository.deleteVideos(input));
        activityInput = new MutableLiveData<>();
        queryResults = Transformations.switchMap(
                activityInput,
                input -> {
                    // setActivity's single entry maps the folder path to the sort order. Only the
                    // sort gets the date_modified DESC default; the path is passed on as set.
                    String sort = null;
                    String path = null;
                    for (Map.Entry<String, String> e :
                            input.entrySet()) {
                        path = e.getKey();
                        sort = e.getValue();
                    }
                    if (TextUtils.isEmpty(sort)) {
                        sort = "date_modified DESC";
                    }
                    return repository.searchVideosInFolder(path, sort);
                });
        folderSortInput = new MutableLiveData<>();
        Transformations.switchMap(
                folderSortInput,
                input -> {
                    if (TextUtils.isEmpty(input)) {
                        input = "date_modified DESC";
                    }
                    return repository.getFolders(input);
                });
        queryInput = new MutableLiveData<>();
        bucketItems = Transformations.switchMap(
                queryInput,
                input -> {
                    // setQuery's single entry puts the query in the key and the sort in the value.
                    // Each one left null or empty is replaced with date_modified DESC before
                    // getFoldersWithVideos runs.
                    String id = null;
                    String title = null;
                    for (String text :
                            input.keySet()) {
                        id = text;
                        title = input.get(text);
                    }
                    if (TextUtils.isEmpty(id)) {
                        id = "date_modified DESC";
                    }
                    if (TextUtils.isEmpty(title)) {
                        title = "date_modified DESC";
                    }
                    return repository.getFoldersWithVideos(id, title);
                });
        topInput = new MutableLiveData<>();
        Transformations.switchMap(
                topInput,
                input -> {
                    String id = null;
                    Folder folder = null;
                    for (String text :
                            input.keySet()) {
                        id = text;
                        folder = input.get(text);
                    }
                    return repository.renameFolder(folder, id);
                });
        folderDeleteInput = new MutableLiveData<>();
        Transformations.switchMap(
                folderDeleteInput,
                input -> repository.deleteFolders(input));
        bitmapInput = new MutableLiveData<>();
        // Each new bitmap starts a saveScreenshot call, and bitmapPath forwards the result of the
        // latest one.
        bitmapPath = Transformations.switchMap(
                bitmapInput,
                input -> repository.saveScreenshot(input)
        );
        updateTrigger = new MutableLiveData<>();
        // Fed by startScan, so observers of updateState get the outcome of the most recent
        // refreshVideos call.
        updateState = Transformations.switchMap(
                updateTrigger,
                input -> repository.refreshVideos());
        flagInput = new MutableLiveData<>();
        Transformations.switchMap(
                flagInput,
                input -> {
                    Video video = null;
                    boolean flag = false;
                    for (Map.Entry<Video, Boolean> e :
                            input.entrySet()) {
                        video = e.getKey();
                        flag = e.getValue();
                    }
                    return repository.setVideoFavorite(video, flag);
                });
        searchInput = new MutableLiveData<>();
        searchResults = Transformations.switchMap(
                searchInput,
                input -> repository.getVideoSummaries(input));
        speedInput = new MutableLiveData<>();
        Transformations.switchMap(
                speedInput,
                input -> repository.updateVideos(input));
        historyChange = new MutableLiveData<>();
        Transformations.switchMap(
                historyChange,
                input -> repository.deleteHistory(input));
        historyUpdateInput = new MutableLiveData<>();
        Transformations.switchMap(
                historyUpdateInput,
                input -> repository.clearHistory(input));
        recentsTrigger = new MutableLiveData<>();
        Transformations.switchMap(
                recentsTrigger,
                input -> repository.getRecentVideos());
    }

    /**
     * Packs the pair into a one-entry map so that a single LiveData carries both values. Like
     * every setter here, it calls setValue, which must run on the main thread.
     */
    public void setQuery(String query, String sort) {
        Map<String, String> map = new HashMap<>(1);
        map.put(query, sort);
        queryInput.setValue(map);
    }

    public void setSearchQuery(String query) {
        searchInput.setValue(query);
    }

    /**
     * Calls the repository directly instead of going through an input, so every call makes a new
     * LiveData that the caller has to observe; the methods below that return LiveData work the
     * same way.
     */
    public LiveData<Boolean> setVideoFlag(Video video, boolean flag) {
        return repository.setVideoFavorite(video, flag);
    }

    public void setSortOrder(String order) {
        sortedInput.setValue(order);
    }

    /**
     * Selects the folder whose videos folderItems shows, by packing the id and path into a
     * one-entry LongSparseArray.
     */
    public void updateSortOrder(long id, String path) {
        LongSparseArray<String> bucket =
                new LongSparseArray<>(1);
        bucket.put(id, path);
        folderInput.setValue(bucket);
    }

    /**
     * Runs the same folder query as folderItems, but as a one-off LiveData that changes neither
     * folderInput nor getFolderItems.
     */
    public LiveData<List<Video>> loadFolderItems(long id, String path) {
        return repository.getVideosInFolder(id, path);
    }

    public LiveData<Exception> renameFolder(Folder folder, String title) {
        return repository.renameFolder(folder, title);
    }

    /**
     * Hands the folders to the repository's updateFolderHistory and returns its result.
     */
    public LiveData<Boolean> canTransfer(List<Folder> folders) {
        return repository.updateFolderHistory(folders);
    }

    public void checkEmpty() {
        checkTrigger.setValue(null);
    }

    /**
     * Calls refreshVideos without keeping its LiveData, so nothing here reports the outcome;
     * startScan goes through updateTrigger instead, so its result shows on getUpdateState.
     */
    public void refresh() {
        repository.refreshVideos();
    }

    public void insertVideos(Video... videos) {
        repository.insertVideos(videos);
    }

    public void updateVideoSummaries(VideoSummary... summaries) {
        repository.updateVideoSummaries(summaries);
    }

    /**
     * Wraps one video in a list so that single and bulk deletes share deleteVideos.
     */
    public LiveData<Exception> deleteVideo(Video video) {
        List<Video> list = new ArrayList<>(1);
        list.add(video);
        return deleteVideos(list);
    }

    public LiveData<Exception> deleteVideos(List<Video> videos) {
        return repository.deleteVideos(videos);
    }

    /**
     * The folders go to the repository's deleteFolders.
     */
    public LiveData<Exception> copyFolders(List<Folder> folders) {
        return repository.deleteFolders(folders);
    }

    public LiveData<Exception> renameVideo(Video video, String path) {
        return repository.renameVideo(video, path);
    }

    /**
     * updateVideo wraps one video, and updateVideos sends the list to saveVideos; removeVideos
     * below sends its list to the repository's updateVideos instead.
     */
    public LiveData<Boolean> updateVideo(Video video) {
        List<Video> list = new ArrayList<>(1);
        list.add(video);
        return updateVideos(list);
    }

    public LiveData<Boolean> updateVideos(List<Video> videos) {
        return repository.saveVideos(videos);
    }

    public LiveData<Boolean> removeVideos(List<Video> videos) {
        return repository.updateVideos(videos);
    }

    /**
     * The path is the map key and the sort is the value, and the queryResults mapping reads them
     * back in that order.
     */
    public void setActivity(String path, String sort) {
        Map<String, String> map = new HashMap<>(1);
        map.put(path, sort);
        activityInput.setValue(map);
    }

    public void startScan() {
        updateTrigger.setValue(null);
    }

    /**
     * Sends the videos to updateVideoHistory and returns that call's LiveData.
     */
    public LiveData<Boolean> recycle(List<Video> videos) {
        return repository.updateVideoHistory(videos);
    }

    public void setBitmap(Bitmap bitmap) {
        bitmapInput.setValue(bitmap);
    }

    /**
     * The getters return LiveData fields built once in the constructor, so an observer attached
     * before any input is set keeps receiving every later result.
     */
    public LiveData<List<VideoSummary>> getSearchResults() {
        return searchResults;
    }

    public LiveData<List<Video>> getQueryResults() {
        return queryResults;
    }

    public LiveData<Boolean> getEmptyState() {
        return emptyState;
    }

    public LiveData<Boolean> getUpdateState() {
        return updateState;
    }

    public LiveData<String> getBitmapPath() {
        return bitmapPath;
    }

    public LiveData<List<Video>> getSortedItems() {
        return sortedItems;
    }

    public LiveData<List<FolderWithVideos>> getBuckets() {
        return bucketItems;
    }

    public LiveData<List<Video>> getFolderItems() {
        return folderItems;
    }

    /**
     * Builds FileViewModel, whose constructor is private; pass it to ViewModelProvider together
     * with the application.
     */
    public static class FileViewModelFactory
            extends ViewModelProvider.AndroidViewModelFactory {

        private Application app;

        public FileViewModelFactory(Application app) {
            super(app);
            this.app = app;
        }

        /**
         * modelClass is ignored: each call builds a new FileViewModel with the stored application
         * and casts it unchecked to T.
         */
        @Override
        public <T extends ViewModel>
        T create(Class<T> modelClass) {
            return (T)
                    new FileViewModel(app);
        }
    }
}
