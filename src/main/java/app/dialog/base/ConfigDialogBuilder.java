/*
 * Collects dialog settings into a DialogConfig through chained setters. create then stores that
 * config in the arguments of a new ConfigDialogFragment and attaches the view-created listener.
 */
package app.dialog.base;

import android.os.Bundle;

public class ConfigDialogBuilder {

    public DialogConfig config = new DialogConfig();

    public BaseDialog dialog;

    public ConfigDialogFragment create(ViewCreatedListener listener) {
        if (config == null) {
            config = new DialogConfig();
        }
        ConfigDialogFragment dialogFragment = new ConfigDialogFragment();
        Bundle bundle = new Bundle();
        // ConfigDialogFragment reads the config back under this same "Attribute" key in
        // onCreateView, so the two keys must match.
        bundle.putSerializable("Attribute", config);
        dialogFragment.setArguments(bundle);
        dialog = dialogFragment;
        dialogFragment.listener = listener;
        return dialogFragment;
    }


    /**
     * 设置动画
     */
    public ConfigDialogBuilder setAnimation(int animationRes) {
        // Zero or negative ids are ignored, so the DialogConfig default stays in place.
        if (animationRes > 0) {
            config.animationRes = animationRes;
        }
        return this;
    }

    /**
     * 替换布局
     */
    public ConfigDialogBuilder setLayout(int layoutRes) {
        if (layoutRes > 0) {
            config.layoutRes = layoutRes;
        }
        return this;
    }

    /**
     * 设置dialog尺寸占比
     */
    public ConfigDialogBuilder setSize(float heightRatio, float widthRatio) {
        // Height comes first. In the fragment, a ratio of 0 means wrap content, 1 means match
        // parent, and any other value scales the screen size.
        config.heightRatio = heightRatio;
        config.widthRatio = widthRatio;
        return this;
    }

}
