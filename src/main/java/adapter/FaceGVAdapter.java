/*
 * Feeds a list of Emojicon to an AdapterView as centered EmojiconTextViews, and each cell's click
 * passes its emoji string to type, which writes it into the shared EmojiconEditText. The adapter
 * keeps no state of its own; the edit text's cursor decides where the text goes.
 */
package adapter;

import android.content.Context;
import android.text.Editable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import io.github.rockerhieu.emojicon.EmojiconEditText;
import io.github.rockerhieu.emojicon.EmojiconTextView;
import io.github.rockerhieu.emojicon.emoji.Emojicon;

import java.util.List;

/**
 * The emoji of one page of the smiley panel; a tap types the emoji into the edit text at its
 * cursor, over any selection.
 */
public class FaceGVAdapter extends BaseAdapter {

    private final Context context;
    private final List<Emojicon> emojicons;
    private final EmojiconEditText editText;

    public FaceGVAdapter(Context context, List<Emojicon> emojicons, EmojiconEditText editText) {
        this.context = context;
        this.emojicons = emojicons;
        this.editText = editText;
    }

    @Override
    public int getCount() {
        return emojicons.size();
    }

    @Override
    public Emojicon getItem(int position) {
        return emojicons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A convertView is reused only when it already is an EmojiconTextView; any other view is
        // dropped and a new one is made.
        EmojiconTextView view = convertView instanceof EmojiconTextView
                ? (EmojiconTextView) convertView : new EmojiconTextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The string is captured for the listener, and the listener is replaced on every getView,
        // so a reused view types the emoji of its latest position.
        final String emoji = getItem(position).getEmoji();
        view.setText(emoji);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type(emoji);
            }
        });
        return view;
    }

    private void type(String emoji) {
        // Without an edit text, taps do nothing.
        if (editText == null) {
            return;
        }
        Editable text = editText.getText();
        // The selection getters return -1 when there is no cursor, hence the clamp to 0.
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        // min and max order the ends, so a backward selection works: start 5, end 2 replaces 2..5,
        // and equal ends insert at the cursor.
        text.replace(Math.min(start, end), Math.max(start, end), emoji);
    }
}
