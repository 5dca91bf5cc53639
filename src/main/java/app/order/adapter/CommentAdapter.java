/*
 * RecyclerView adapter for review rows. Each bind loads the reviewer's avatar through OrderUtils,
 * sets the name, turns the score text into a rating-bar value while also showing it as text, and
 * fills the content and time. The caller assigns items; while it is null, the list shows nothing.
 */
package app.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.EvaluateItem;
import com.jaltedor.zhongzhilian.q.R;

import java.util.List;

import app.common.OrderUtils;
import app.util.AppHelper;

/**
 * Lists the reviews the company received: reviewer, score, text and time.
 */
public class CommentAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<EvaluateItem> items;

    public CommentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses one view type, so the cast in onBindViewHolder always matches.
        return new CommentHolder(View.inflate(context, R.layout.item_my_comments, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommentHolder commentHolder = (CommentHolder) holder;
        EvaluateItem item = items.get(position);
        // The avatar view is reused across rows, so every bind requests the image again for the
        // current item.
        OrderUtils.loadImage(context, item.avatar_image, commentHolder.avatarView);
        commentHolder.nameView.setText(item.nickname);
        // The score arrives as text and parseDoubleSafe turns it into a number for the bar; for
        // example, "4.5" gives a rating of 4.5, while the text view on the next line shows the raw
        // string unchanged.
        commentHolder.ratingBar.setRating((float) AppHelper.parseDoubleSafe(item.score));
        commentHolder.scoreView.setText(item.score);
        commentHolder.contentView.setText(item.content);
        commentHolder.timeView.setText(item.createtime_text);
    }

    public class CommentHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView avatarView;
        public final AppCompatTextView nameView;
        public final AppCompatRatingBar ratingBar;
        public final AppCompatTextView scoreView;
        public final AppCompatTextView contentView;
        public final AppCompatTextView timeView;

        public CommentHolder(@NonNull View itemView) {
            // All six views are found once per holder, so binding only sets their content.
            super(itemView);
            avatarView = itemView.findViewById(R.id.item_my_comments_im);
            nameView = itemView.findViewById(R.id.item_my_comments_title_tv);
            ratingBar = itemView.findViewById(R.id.item_my_comments_rb);
            scoreView = itemView.findViewById(R.id.item_my_comments_rb_tv);
            contentView = itemView.findViewById(R.id.item_my_comments_content_tv);
            timeView = itemView.findViewById(R.id.item_my_comments_time_tv);
        }
    }
}
