/*
 * Feeds Branch entries to an AdapterView, showing each entry's title and description in a row
 * inflated from row_bracnh_item. The constructor also creates an ExchangeDao on the given context
 * and opens it.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selbeto.EXC.BinDowal.R;
import com.selbeto.EXC.Entities.Branch;

import app.exchanger.db.ExchangeDao;

import java.util.ArrayList;

public class BranchAdapter extends BaseAdapter {

    ArrayList<Branch> branches;
    Context context;
    ExchangeDao databaseHelper;

    public BranchAdapter(ArrayList<Branch> branches, Context ctx) {
        this.branches = branches;
        this.context = ctx;
        databaseHelper = new ExchangeDao(ctx);
        databaseHelper.open();
    }

    @Override
    public int getCount() {
        return branches.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the title string rather than the Branch object, so getItemAtPosition callers
        // receive text.
        return branches.get(position).getTitle();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports ID 0.
        return 0;
    }

    @Override
    public View getView(final int position, View parent, ViewGroup container) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates a new row on each call; container supplies the layout params, and attachToRoot
        // false leaves adding the row to the AdapterView.
        View row = inflater.inflate(R.layout.row_bracnh_item, container, false);


        TextView title = row.findViewById(R.id.txtTitle);
        TextView description = row.findViewById(R.id.txtDescription);

        title.setText(branches.get(position).getTitle());
        description.setText(branches.get(position).getDescription());

        return row;
    }

}
