/*
 * Collects images and options for the photo editor screen and launches it: the builder gathers
 * uris, an eraser flag and a save path, build copies them into a request, and start puts them as
 * extras on an intent for PhotoEditorActivity. The request's code decides whether the screen
 * starts plainly or for a result, and the result goes to a fragment when one is set. init also
 * keeps a static context.
 */
package com.fenvaro.lib.photos.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class PhotoEditor {
    public static Context appContext;

    public static void init(Context context) {
        appContext = context;
    }

    public static class PhotoEditorRequest extends PhotoEditor {
        private final Activity activity;
        private ArrayList<Uri> imageUris; // 图片的uri集合
        /**
         * A negative code, including this -1 default, starts the screen without waiting for a
         * result.
         */
        private int requestCode = -1; //请求标识码
        private Fragment fragment;
        /**
         * build always overwrites this false default with the builder's value, which defaults to
         * true.
         */
        private boolean eraserEnabled = false; //是否显示图片橡皮擦 默认隐藏
        private String savePath; //保存的地址路径.

        PhotoEditorRequest(Activity activity) {
            this.activity = activity;
        }

        /**
         * 启动activity或则fragment
         */
        public void start() {
            // With no uris nothing is launched and no error is raised.
            if (imageUris.size() == 0) return;
            Intent intent = new Intent();
            intent.setClass(activity, PhotoEditorActivity.class);
            intent.putParcelableArrayListExtra("extra-image-uris", imageUris);
            intent.putExtra("key-contain-eraser", eraserEnabled);
            intent.putExtra("key-save-path", savePath);
            // Without a result code any fragment is ignored; with code 5 and a fragment set, the
            // fragment starts the screen, so the result arrives in its onActivityResult.
            if (requestCode < 0) {
                activity.startActivity(intent);
            } else {
                if (fragment != null) {
                    fragment.startActivityForResult(intent, requestCode);
                } else {
                    activity.startActivityForResult(intent, requestCode);
                }
            }
        }

        /**
         * 是否显示图片橡皮擦
         *
         * @param eraserEnabled
         */
        void setEraserEnabled(boolean eraserEnabled) {
            this.eraserEnabled = eraserEnabled;
        }

        /**
         * 设置fragment
         *
         * @param fragment
         */
        void setFragment(Fragment fragment) {
            this.fragment = fragment;
        }

        /**
         * 设置图片资源集合
         *
         * @param imageUris
         */
        void setImageUris(ArrayList<Uri> imageUris) {
            this.imageUris = imageUris;
        }

        /**
         * 设置requestCode
         *
         * @param requestCode
         */
        void setRequestCode(int requestCode) {
            this.requestCode = requestCode;
        }

        /**
         * 设置保存路径
         */
        void setSavePath(String savePath) {
            this.savePath = savePath;
        }
    }

    public static class PhotoEditorBuilder {
        private final Activity activity;
        private ArrayList<Uri> imageUris; // 图片的uri集合
        private Uri singleUri;
        private int requestCode = -1; //请求标识码
        private Fragment fragment;
        private boolean eraserEnabled = true; //是否显示图片橡皮擦 默认显示
        private String savePath; //保存的地址路径.
        private boolean multiple;
        private boolean batchEdit;

        public PhotoEditorBuilder(Activity activity) {
            this.activity = activity;
            // Starting from an empty list keeps build from handing the request a null list unless
            // setImageUris is given null.
            this.imageUris = new ArrayList<>();
        }

        public PhotoEditorRequest build() {
            PhotoEditorRequest request = new PhotoEditorRequest(activity);
            request.setRequestCode(this.requestCode);
            // singleUri is a fallback used only when the list is empty, and it is added to the
            // builder's own list.
            if (singleUri != null && imageUris.size() == 0) {
                imageUris.add(singleUri);
            }
            // The request shares this list object, so later changes to it show up when start runs.
            request.setImageUris(imageUris);
            request.setFragment(fragment);
            request.setEraserEnabled(eraserEnabled);
            request.setSavePath(savePath);
            return request;
        }

        public Intent createIntent() {
            // Unlike start, this intent carries no uris and leaves launching to the caller.
            Intent intent = new Intent(activity, PhotoEditorActivity.class);
            intent.putExtra("key-contain-eraser", eraserEnabled);
            intent.putExtra("key-save-path", savePath);
            return intent;
        }

        /**
         * 是否显示图片橡皮擦
         *
         * @param eraserEnabled
         */
        public void setEraserEnabled(boolean eraserEnabled) {
            this.eraserEnabled = eraserEnabled;
        }

        public void setImageUris(ArrayList<Uri> imageUris) {
            this.imageUris = imageUris;
        }

        public void setUris(List<Uri> uris) {
            // setUris copies into a new list, while setImageUris keeps the caller's list, which
            // build may then add to.
            this.imageUris = new ArrayList<>(uris);
        }

        /**
         * Recorded only: one uri opens the single-image editor and two to nine the collage,
         * whatever these say.
         */
        public void setMultiple(boolean multiple) {
            this.multiple = multiple;
        }

        public void setBatchEdit(boolean batchEdit) {
            this.batchEdit = batchEdit;
        }

        public void setSavePath(String savePath) {
            this.savePath = savePath;
        }
    }
}
