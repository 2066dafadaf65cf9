/*
 * Requests the account's transfer requests with the code 4 and the name TransferRequests once the
 * view exists, then lists each parsed request as two lines of text.
 */
package com.selbeto.EXC.UI.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.net.request.RequestFactory;
import app.ui.base.BaseDataFragment;

import com.selbeto.EXC.BinDowal.R;
import com.selbeto.EXC.Entities.TrnsferRequset;
import com.selbeto.EXC.Utilities.AppUtils;
import com.selbeto.EXC.Utilities.TransferRequestParser;

import java.util.ArrayList;

/**
 * Lists the account's requests to receive transfers.
 */
public class TransferRequestsFragment extends BaseDataFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transfer_requests;
    }

    @Override
    protected String getRequestName() {
        return RequestFactory.getRequestInfo(getActivity(), 4, "", "TransferRequests", "").toString();
    }

    @Override
    protected String getRequestTag() {
        return "fetch_transfer_requests";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super.onViewCreated so the view is in place when onDataReceived later calls
        // getView.
        fetchData();
    }

    @Override
    protected void onDataReceived(String data) {
        ArrayList<String> rows = new ArrayList<>();
        // Every backslash is removed before cleaning and parsing, which turns escaped quotes such
        // as \"ID\" into plain ones.
        for (TrnsferRequset request : TransferRequestParser.parseTransferRequests(AppUtils.cleanResponse(data.replace("\\", "")))) {
            // Each entry reads number, a dash and enterTime, then a newline, then reason and
            // notes; with 15, T, R and N this gives 15 - T then R N, and any null field prints as
            // null.
            rows.add(request.getTransferNumber() + " - " + request.getEnterTime() + "\n"
                    + request.getReason() + " " + request.getNotes());
        }
        ((ListView) getView().findViewById(R.id.rvTransfersRequestsList))
                .setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
    }
}
