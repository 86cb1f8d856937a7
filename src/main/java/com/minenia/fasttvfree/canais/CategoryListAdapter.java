package com.minenia.fasttvfree.canais;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minenia.fasttvfree.R;

import java.util.List;

/**
 * Rows of category names for the live TV category list.
 */
public class CategoryListAdapter extends BaseAdapter {

    private Context context;
    private List<Category> categories;

    public CategoryListAdapter(Context context, List<Category> categories) {
        this.context = context;
        this.categories = categories;
    }

    public void updateList(List<Category> newList) {
        categories = newList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.category_item_canais, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.categoryName)).setText(categories.get(position).getCategoryName());
        return convertView;
    }
}
