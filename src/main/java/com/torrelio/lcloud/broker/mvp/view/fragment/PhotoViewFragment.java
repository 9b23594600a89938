/*
 * Shows one image full-screen in a dialog and lets the user either close it or pick a replacement
 * from the gallery. The image path and a request code come from the fragment arguments. Glide
 * loads the path into a PhotoView, and a tap on the image dismisses the dialog. The select button
 * cancels the dialog and opens a single-image picker whose result is reported under that request
 * code. Views are bound in onCreateView and unbound in onDestroyView.
 */
package com.torrelio.lcloud.broker.mvp.view.fragment;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.photoview.PhotoView;
import com.torrelio.lcloud.broker.R;

public class PhotoViewFragment extends AppCompatDialogFragment {
    @BindView(R.id.photo_view)
    PhotoView photoView;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    Unbinder unbinder;

    @Override
    public void onStart() {
        super.onStart();
        // Either the dialog or its window may be null, so both are checked; -1 for width and
        // height is MATCH_PARENT, which makes the dialog fill the screen.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null)
                window.setLayout(-1, -1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_view, container);
        unbinder = ButterKnife.bind(this, view);
        // Precondition: the fragment must be created with arguments, with "01" holding a path
        // Glide can load and "02" the request code; getInt yields 0 if "02" is absent.
        String path = getArguments().getString("01");
        final int requestCode = getArguments().getInt("02");
        Glide.with(this)
                .load(path)
                .into(new SimpleTarget() {
                    @Override
                    public void onResourceReady(@NonNull Object o, @Nullable Transition animation) {
                        showDrawable((Drawable) o, animation);
                    }

                    public void showDrawable(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> animation) {
                        photoView.setImageDrawable(drawable);
                    }
                });
        // Tapping the image itself closes the viewer without selecting anything.
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is cancelled before the picker opens, so the viewer is gone when the
                // gallery appears.
                getDialog().cancel();
                // The picker is started from the host activity with a limit of one image, single
                // selection and compression, so the result goes to the activity's onActivityResult
                // under requestCode, not to this cancelled dialog.
                PictureSelector.create(getActivity())
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .minimumCompressSize(100)
                        .compress(true)
                        .cropCompressQuality(500)
                        .forResult(requestCode);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears photoView and tvSelect; unbinder is set in onCreateView, so this depends on that
        // method having run.
        unbinder.unbind();
    }
}
