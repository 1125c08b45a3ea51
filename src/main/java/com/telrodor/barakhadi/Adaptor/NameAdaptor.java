/*
 * Uses the array and layout given at construction, so the row count is the array length.
 * RecyclerView makes rows through onCreateViewHolder, whose holder finds item_text and wires the
 * tap, then fills each row by index in onBindViewHolder. The click listener is looked up only when
 * a tap happens, so it may be set before or after the adapter is attached, and with none set taps
 * do nothing.
 */
package com.telrodor.barakhadi.Adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrodor.barakhadi.R;

/**
 * Shows each entry of a string array in a row inflated from the given layout, and reports the
 * position of a tapped row to its listener.
 */
public class NameAdaptor extends RecyclerView.Adapter<NameAdaptor.ViewHolder> {

    Context context;
    String[] name;
    int layout;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int number);
    }

    public NameAdaptor(Context context, String[] name, int layout) {
        this.context = context;
        this.name = name;
        this.layout = layout;
    }

    public void setmOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView but leaves attaching it to the RecyclerView itself.
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textView.setText(name[position]);
    }

    @Override
    public int getItemCount() {
        return name.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.item_text);
            itemView.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    // Holders are reused for other rows, so the zero-based position is read at tap
                    // time rather than stored.
                    mOnItemClickListener.onItemClick(getAdapterPosition());
                }
            });
        }
    }
}
