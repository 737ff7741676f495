/*
 * Binds a list of DataVer items to RecyclerView rows, and each row shows an item's value and data
 * text in two TextViews from the dataver_adapter layout. RecyclerView takes the row count from
 * getItemCount, creates holders through onCreateViewHolder, then calls onBindViewHolder for each
 * visible position. Any exception thrown while binding goes to Firebase Crashlytics instead of
 * propagating.
 */
package com.misaria.verificatation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.verificatation.model.DataVer;

import java.util.List;

public class DataAdapter extends RecyclerView.Adapter<DataAdapter.MyViewHolder> {

    public static final String TAG = "DataAdapter";
    public final Context CONTEXT;
    /**
     * Holds the caller's list by reference, so changes the caller makes to it show up here. It
     * must be non-null, because getItemCount calls size() outside any try.
     */
    public List<DataVer> DATA_VER;
    public LayoutInflater LAYOUT_INFLATER;
    public String op;

    public DataAdapter(final Context context, List<DataVer> RechargeDataVer,String _op) {
        this.CONTEXT = context;
        this.DATA_VER = RechargeDataVer;
        this.op = _op;
        LAYOUT_INFLATER = (LayoutInflater) CONTEXT.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the row gets layout params from the parent while
        // RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dataver_adapter, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        try {
            if (DATA_VER.size() > 0) {
                // The position indexes DATA_VER directly, so an out-of-range index or a null item
                // is caught below instead of crashing the list.
                holder.value.setText(DATA_VER.get(position).getValue());
                holder.data.setText(DATA_VER.get(position).getData());
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return DATA_VER.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView value, data;

        public MyViewHolder(View view) {
            super(view);
            value = (TextView) view.findViewById(R.id.value);
            data = (TextView) view.findViewById(R.id.data);
        }
    }
}
