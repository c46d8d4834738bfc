/*
 * Draws each entry of a list it does not copy, so changes the caller makes to that list appear
 * when the spinner redraws. Rows are inflated from spn_item once and reused through a holder kept
 * in the view's tag.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;

import java.util.List;

/**
 * Spinner adapter that shows a name of each entry of the caller's list (kept, not copied) in an
 * spn_item row; each subclass says which name.
 */
public abstract class NameListAdapter<T> extends BaseAdapter {
    private List<T> list;
    private LayoutInflater inflater;

    public NameListAdapter(Context context, List<T> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The text of an entry's row; null shows none.
     */
    protected abstract String nameOf(T item);

    @Override
    public int getCount() {
        // The list must not be null; an empty list shows no rows.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when entries are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder myViewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spn_item, parent, false);

            myViewHolder = new MyViewHolder();
            myViewHolder.tvName = convertView.findViewById(R.id.tvName);
            // The tag keeps the holder, so a reused view skips findViewById.
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }

        // A recycled row is cleared first, so a missing name never shows the previous row's text.
        myViewHolder.tvName.setText("");
        // nameOf only ever sees non-null entries, so subclasses need not check for null.
        if (list.get(position) != null && nameOf(list.get(position)) != null) {
            myViewHolder.tvName.setText(nameOf(list.get(position)));
        }
        return convertView;
    }

    private class MyViewHolder {
        TextView tvName;
    }
}
