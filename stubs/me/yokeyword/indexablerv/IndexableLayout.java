// Stand-in for IndexableRecyclerView's IndexableLayout (me.yokeyword.indexablerv), which no
// registry serves: a RecyclerView whose entries are grouped under A-Z (and #) title rows by the
// pinyin of their index text, with a letter bar on the right and an optional centred letter
// overlay while the bar is touched. Pinyin comes from pinyin4j.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IndexableLayout extends FrameLayout {

    /** Sorts by index letter only; entries under one letter keep their order. */
    public static final int MODE_FAST = 0;

    private static final String OTHER = "#";
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_CONTENT = 2;

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /** One row: a title (entity null) or an entry. */
    private static class Row {
        final String title;
        final String pinyin;
        final int originalPosition;
        final IndexableEntity entity;

        Row(String title, String pinyin, int originalPosition, IndexableEntity entity) {
            this.title = title;
            this.pinyin = pinyin;
            this.originalPosition = originalPosition;
            this.entity = entity;
        }
    }

    private final RecyclerView recyclerView;
    private final LinearLayout indexBar;
    private final List<Row> rows = new ArrayList<>();
    private final RowAdapter rowAdapter = new RowAdapter();
    private IndexableAdapter<? extends IndexableEntity> adapter;
    private int compareMode = MODE_FAST;
    private TextView centerOverlay;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(-1, -1));
        indexBar = new LinearLayout(context);
        indexBar.setOrientation(LinearLayout.VERTICAL);
        indexBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                onIndexTouched(event);
                return true;
            }
        });
        addView(indexBar, new LayoutParams(dp(24), -2, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        recyclerView.setAdapter(rowAdapter);
        rebuild();
    }

    public void setCompareMode(int mode) {
        this.compareMode = mode;
        rebuild();
    }

    /** Shows the touched letter of the index bar in a 70dp square in the middle of the layout. */
    public void setOverlayStyle_Center() {
        if (centerOverlay != null) {
            return;
        }
        centerOverlay = new TextView(getContext());
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x99000000);
        background.setCornerRadius(dp(8));
        centerOverlay.setBackground(background);
        centerOverlay.setTextColor(Color.WHITE);
        centerOverlay.setTextSize(40.0F);
        centerOverlay.setGravity(Gravity.CENTER);
        centerOverlay.setVisibility(INVISIBLE);
        addView(centerOverlay, new LayoutParams(dp(70), dp(70), Gravity.CENTER));
    }

    /** Sorts and groups the adapter's data again and redraws the list and the letter bar. */
    void rebuild() {
        rows.clear();
        List<Row> entries = new ArrayList<>();
        if (adapter != null) {
            List<? extends IndexableEntity> items = adapter.getItems();
            for (int i = 0; i < items.size(); i++) {
                IndexableEntity entity = items.get(i);
                String pinyin = pinyin(entity.getFieldIndexBy());
                entity.setFieldPinyinIndexBy(pinyin);
                String letter = pinyin.isEmpty() ? OTHER : pinyin.substring(0, 1);
                if (letter.charAt(0) < 'A' || letter.charAt(0) > 'Z') {
                    letter = OTHER;
                }
                entries.add(new Row(letter, pinyin, i, entity));
            }
        }
        // Collections.sort is stable, so entries under one letter keep their order in MODE_FAST
        Collections.sort(entries, new Comparator<Row>() {
            @Override
            public int compare(Row a, Row b) {
                int byLetter = letterRank(a.title) - letterRank(b.title);
                return byLetter != 0 || compareMode == MODE_FAST ? byLetter : a.pinyin.compareTo(b.pinyin);
            }
        });
        indexBar.removeAllViews();
        String current = null;
        for (Row entry : entries) {
            if (!entry.title.equals(current)) {
                current = entry.title;
                rows.add(new Row(current, "", -1, null));
                TextView letter = new TextView(getContext());
                letter.setText(current);
                letter.setTextSize(12);
                letter.setGravity(Gravity.CENTER);
                indexBar.addView(letter, new LinearLayout.LayoutParams(-1, -2));
            }
            rows.add(entry);
        }
        rowAdapter.notifyDataSetChanged();
    }

    private void onIndexTouched(MotionEvent event) {
        int count = indexBar.getChildCount();
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL || count == 0) {
            if (centerOverlay != null) {
                centerOverlay.setVisibility(INVISIBLE);
            }
            return;
        }
        int index = (int) (event.getY() / Math.max(1, indexBar.getHeight()) * count);
        index = Math.max(0, Math.min(count - 1, index));
        String letter = ((TextView) indexBar.getChildAt(index)).getText().toString();
        if (centerOverlay != null) {
            centerOverlay.setText(letter);
            centerOverlay.setVisibility(VISIBLE);
        }
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).entity == null && rows.get(i).title.equals(letter)) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(i, 0);
                } else {
                    recyclerView.scrollToPosition(i);
                }
                break;
            }
        }
    }

    private static int letterRank(String letter) {
        return OTHER.equals(letter) ? 26 : letter.charAt(0) - 'A';
    }

    /** Each Chinese character becomes its first reading; other characters are kept, upper-cased. */
    private static String pinyin(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            String[] readings = null;
            try {
                readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            } catch (Exception ignored) {
                // not a convertible character
            }
            sb.append(readings != null && readings.length > 0 ? readings[0] : String.valueOf(Character.toUpperCase(c)));
        }
        return sb.toString().trim();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).entity == null ? TYPE_TITLE : TYPE_CONTENT;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final RecyclerView.ViewHolder holder = viewType == TYPE_TITLE
                    ? adapter.onCreateTitleViewHolder(parent) : adapter.onCreateContentViewHolder(parent);
            if (viewType == TYPE_CONTENT) {
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION && adapter.itemContentClickListener != null) {
                            Row row = rows.get(position);
                            click(adapter, v, row.originalPosition, position, row.entity);
                        }
                    }
                });
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            if (row.entity == null) {
                adapter.onBindTitleViewHolder(holder, row.title);
            } else {
                bind(adapter, holder, row.entity);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends IndexableEntity> void bind(IndexableAdapter<T> adapter, RecyclerView.ViewHolder holder, IndexableEntity entity) {
        adapter.onBindContentViewHolder(holder, (T) entity);
    }

    @SuppressWarnings("unchecked")
    private static <T extends IndexableEntity> void click(IndexableAdapter<T> adapter, View v, int originalPosition, int position, IndexableEntity entity) {
        adapter.itemContentClickListener.onItemClick(v, originalPosition, position, (T) entity);
    }
}
