/*
 * Base fragment that asks the user, through the system folder picker, for access to a storage tree
 * and then runs an action supplied by the subclass. requestRootAccess stores the action and starts
 * the picker with request code 1. onActivityResult then takes persistent read and write permission
 * on the returned tree, creates any missing parts of the app folder with its .nomedia/.private and
 * .nomedia/.recyclerBin children, stores the tree URI under "root_uri" and runs the action. The
 * private and recycler folder paths found are published in the static fields of StorageDirs.
 */
package com.fenvaro.lib.cgallery.fragments;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.io.File;

import androidx.documentfile.provider.DocumentFile;

import app.resource.ids.PendingAction;
import app.util.DocumentFileUtils;
import app.util.StorageDirs;

public abstract class StorageAccessFragment extends Fragment {

    /**
     * Set by requestRootAccess and run after a successful pick. It is not cleared, so a later
     * successful result runs it again.
     */
    private PendingAction pendingAction;
    private SharedPreferences prefs;

    /**
     * Existence is checked with File paths under the external storage directory. When the app
     * folder is missing, the whole chain is created through the picked tree; otherwise only the
     * missing parts are created with DocumentFileUtils. Each StorageDirs path is set only when its
     * folder exists afterwards, so it keeps its previous value when creation did not succeed.
     */
    private void prepareStorageFolders(Uri folderUri) {
        Context context = getContext();
        if (context == null) return;
        String appName = StorageDirs.appFolderName;
        File descFile = Environment.getExternalStorageDirectory();
        File appPath = new File(descFile, appName);
        if (!appPath.exists()) {
            androidx.documentfile.provider.DocumentFile root = androidx.documentfile.provider.DocumentFile.fromTreeUri(context, folderUri);
            if (root != null && root.exists()) {
                androidx.documentfile.provider.DocumentFile appFolder = root.createDirectory(appName);
                if (appFolder != null && appFolder.exists()) {
                    androidx.documentfile.provider.DocumentFile noMedia = appFolder.createDirectory(".nomedia");
                    if (noMedia != null && noMedia.exists()) {
                        noMedia.createDirectory(".private");
                        noMedia.createDirectory(".recyclerBin");
                    }
                }
            }
        } else {
            File noMediaPath = new File(descFile, appName + File.separator + ".nomedia");
            if (!noMediaPath.exists()) {
                DocumentFileUtils.createDocumentDirectory(context, appPath, ".nomedia");
                DocumentFileUtils.createDocumentDirectory(context, noMediaPath, ".private");
                DocumentFileUtils.createDocumentDirectory(context, noMediaPath, ".recyclerBin");
            } else {
                File privatePath = new File(descFile, appName + "/.nomedia/.private");
                if (!privatePath.exists()) {
                    DocumentFileUtils.createDocumentDirectory(context, noMediaPath, ".private");
                }
                File recyclerBinPath = new File(descFile, appName + "/.nomedia/.recyclerBin");
                if (!recyclerBinPath.exists()) {
                    DocumentFileUtils.createDocumentDirectory(context, noMediaPath, ".recyclerBin");
                }
            }
        }
        File privateFolder = new File(descFile, appName + "/.nomedia/.private");
        if (privateFolder.exists()) {
            StorageDirs.privateDirPath = privateFolder.getAbsolutePath();
        }
        File recyclerBinFolder = new File(descFile, appName + "/.nomedia/.recyclerBin");
        if (recyclerBinFolder.exists()) {
            StorageDirs.recyclerDirPath = recyclerBinFolder.getAbsolutePath();
        }
    }

    private void runPendingAction() {
        if (pendingAction != null) {
            pendingAction.run();
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1
                && resultCode == Activity.RESULT_OK
                && data != null) {
            Uri treeUri = data.getData();
            if (treeUri != null) {
                Context context = getContext();
                if (context != null) {
                    ContentResolver resolver = context.getContentResolver();
                    if (resolver != null) {
                        // Persisting the grant keeps access to the tree after a restart; the URI
                        // saved under "root_uri" below is how the tree is found again.
                        resolver.takePersistableUriPermission(treeUri,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                }

                // Folders are prepared before the pending action runs, so the action sees any
                // StorageDirs paths set there.
                prepareStorageFolders(treeUri);
                if (prefs != null) {
                    SharedPreferences.Editor spe = prefs.edit();
                    spe.putString("root_uri", treeUri.toString());
                    spe.apply();
                }

                runPendingAction();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Loaded on attach so that onActivityResult and releaseStoredRoot can write and read the
        // stored root URI; both skip that work while prefs is null.
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Returns true in every case. When a root URI is stored, it is parsed into a tree DocumentFile
     * and probed with canRead.
     */
    protected boolean releaseStoredRoot() {
        if (prefs != null) {
            String uriToken = prefs.getString("root_uri", "");
            if (!TextUtils.isEmpty(uriToken)) {
                androidx.documentfile.provider.DocumentFile root = androidx.documentfile.provider.DocumentFile.fromTreeUri(getContext(), Uri.parse(uriToken));
                if (root != null) {
                    root.canRead();
                }
            }
        }
        return true;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void requestRootAccess(PendingAction action) {
        pendingAction = action;

        // The picker opens at the primary external storage root through EXTRA_INITIAL_URI. The
        // result arrives in onActivityResult with request code 1, which must match the check
        // there.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI,
                DocumentsContract.buildRootUri("com.android.externalstorage.documents", "primary"));
        startActivityForResult(intent, 1);
    }

}
