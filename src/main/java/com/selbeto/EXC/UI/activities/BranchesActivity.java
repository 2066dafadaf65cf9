/*
 * Fetches the branch list through the base activity's fetchData, using request info built with the
 * code 1 and the name Branches and an empty URL. The JSON array in the reply becomes Branch items
 * shown in a ListView.
 */
package com.selbeto.EXC.UI.activities;

import android.widget.ListView;

import app.net.request.RequestFactory;
import app.ui.adapter.BranchAdapter;
import app.ui.base.BaseActivity;

import com.selbeto.EXC.BinDowal.R;
import com.selbeto.EXC.Entities.Branch;
import com.selbeto.EXC.Utilities.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Lists the exchange's branches as the server gives them.
 */
public class BranchesActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_branches;
    }

    @Override
    protected String getUrl() {
        return "";
    }

    @Override
    protected String getRequestName() {
        return RequestFactory.getRequestInfo(this, 1, "", "Branches", "").toString();
    }

    @Override
    protected void onDataReceived(String data) {
        ArrayList<Branch> branches = new ArrayList<>();
        try {
            // Each element must be an object with string Name and Address keys. A missing key or a
            // reply that isn't an array throws, which stops the loop and shows the error, but the
            // items parsed so far are still listed; for example, a failure at index 2 leaves two
            // branches.
            JSONArray array = new JSONArray(data);
            for (int i = 0; i < array.length(); i++) {
                JSONObject branch = array.getJSONObject(i);
                branches.add(new Branch(branch.getString("Name"), branch.getString("Address")));
            }
        } catch (JSONException e) {
            AppUtils.showMessage(this, e.getMessage());
        }
        ((ListView) findViewById(R.id.lv)).setAdapter(new BranchAdapter(branches, this));
    }

    @Override
    protected String getRequestTag() {
        return "fetch_branches";
    }

    @Override
    protected void initViews() {
        fetchData();
    }

    @Override
    protected void initListeners() {
    }
}
