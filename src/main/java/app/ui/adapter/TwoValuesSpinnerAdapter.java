/*
 * Spinner adapter over TwoValues, each row showing a name and a code in spinner_two_values.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selbeto.EXC.BinDowal.R;
import com.selbeto.EXC.Entities.TwoValues;

import java.util.ArrayList;

public class TwoValuesSpinnerAdapter extends BaseAdapter {

    LayoutInflater inflater;
    ArrayList<TwoValues> values;

    public TwoValuesSpinnerAdapter(Context applicationContext, ArrayList<TwoValues> values) {

        this.values = values;
        inflater = LayoutInflater.from(applicationContext);
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the name string, not the TwoValues object.
        return values.get(i).getName();
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Inflated fresh each call with a null parent, so the layout's root layout params are
        // dropped.
        view = inflater.inflate(R.layout.spinner_two_values, null);
        TextView name = view.findViewById(R.id.txtName);
        TextView id = view.findViewById(R.id.txtID);
        name.setText(values.get(position).getName());
        // Shows the ID, or getExtraName when the ID is 0: ID 7 shows "7", while ID 0 shows the
        // extra name. Appending "" makes either value a String.
        id.setText((values.get(position).getID() == 0 ? values.get(position).getExtraName() : values.get(position).getID()) + "");
        return view;
    }
}
