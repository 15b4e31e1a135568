/*
 * Holds typed references to the views of the stories screen layout, including the app's own avatar
 * and pulse views and an ExoPlayer PlayerView. inflate builds the layout and passes its root to
 * bind. bind looks up each required child by id in alphabetical order and throws, naming the first
 * id it could not find, if any is missing. Otherwise it builds the instance through the private
 * constructor, which stores the root and every child in final fields.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.prirara.lulo.R;
import co.prirara.lulo.presentation.view.LuloAvatarView;
import co.prirara.lulo.presentation.view.PulseView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;

/**
 * All fields are final and set only by the constructor, which bind calls after every lookup has
 * succeeded, so no view field is null.
 */
public final class FragmentStoriesBinding implements ViewBinding {
    public final MaterialTextView age;
    /**
     * avatar and pulseView use custom view classes from the presentation package. bind casts to
     * those classes, so the layout must use them under these ids, or the cast throws.
     */
    public final LuloAvatarView avatar;
    public final ImageView chat;
    public final ImageView close;
    public final MaterialTextView country;
    public final ImageView gift;
    public final LinearLayout linearLayout;
    public final MaterialTextView name;
    /**
     * This binding only holds the PlayerView and attaches no player to it, so any playback setup
     * is the caller's job.
     */
    public final PlayerView playerView;
    public final PulseView pulseView;
    public final ImageView report;
    /**
     * bind casts the received view to CoordinatorLayout when it builds the instance, so the
     * layout's root must be that type.
     */
    private final CoordinatorLayout rootView;
    public final ImageView videoCall;

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    private FragmentStoriesBinding(CoordinatorLayout rootView, MaterialTextView age, LuloAvatarView avatar, ImageView chat, ImageView close, MaterialTextView country, ImageView gift, LinearLayout linearLayout, MaterialTextView name, PlayerView playerView, PulseView pulseView, ImageView report, ImageView videoCall) {
        this.rootView = rootView;
        this.age = age;
        this.avatar = avatar;
        this.chat = chat;
        this.close = close;
        this.country = country;
        this.gift = gift;
        this.linearLayout = linearLayout;
        this.name = name;
        this.playerView = playerView;
        this.pulseView = pulseView;
        this.report = report;
        this.videoCall = videoCall;
    }

    public static FragmentStoriesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params only. The root is added with addView only when attachToParent
     * is true, and in that case parent must be non-null.
     */
    public static FragmentStoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_stories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the view being searched, so the throw names the first missing one. For example, if
     * chat is absent, id is R.id.chat at the throw, and later views such as close are never
     * searched.
     */
    public static FragmentStoriesBinding bind(View rootView) {
        int id = R.id.age;
        MaterialTextView age = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.age);
        if (age != null) {
            id = R.id.avatar;
            LuloAvatarView avatar = (LuloAvatarView) ViewBindings.findChildViewById(rootView, R.id.avatar);
            if (avatar != null) {
                id = R.id.chat;
                ImageView chat = (ImageView) ViewBindings.findChildViewById(rootView, R.id.chat);
                if (chat != null) {
                    id = R.id.close;
                    ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close);
                    if (close != null) {
                        id = R.id.country;
                        MaterialTextView country = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.country);
                        if (country != null) {
                            id = R.id.gift;
                            ImageView gift = (ImageView) ViewBindings.findChildViewById(rootView, R.id.gift);
                            if (gift != null) {
                                id = R.id.linearLayout;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout);
                                if (linearLayout != null) {
                                    id = R.id.name;
                                    MaterialTextView name = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.name);
                                    if (name != null) {
                                        id = R.id.playerView;
                                        PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.playerView);
                                        if (playerView != null) {
                                            id = R.id.pulseView;
                                            PulseView pulseView = (PulseView) ViewBindings.findChildViewById(rootView, R.id.pulseView);
                                            if (pulseView != null) {
                                                id = R.id.report;
                                                ImageView report = (ImageView) ViewBindings.findChildViewById(rootView, R.id.report);
                                                if (report != null) {
                                                    id = R.id.videoCall;
                                                    ImageView videoCall = (ImageView) ViewBindings.findChildViewById(rootView, R.id.videoCall);
                                                    if (videoCall != null) {
                                                        // Runs only when every lookup succeeded. Several
                                                        // constructor parameters share the ImageView type,
                                                        // so a swapped argument here would still compile.
                                                        // The order must match the constructor exactly.
                                                        return new FragmentStoriesBinding((CoordinatorLayout) rootView, age, avatar, chat, close, country, gift, linearLayout, name, playerView, pulseView, report, videoCall);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the numeric id into a readable resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException, and no binding is returned on
        // this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
