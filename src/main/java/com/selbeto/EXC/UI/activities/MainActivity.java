/*
 * Builds the home screen locally with no network request; the URL, request name and data handler
 * are all empty. It fills a banner with three images, a three-column grid with eight service cards
 * and a horizontal row of seven contact icons. It then starts a version check when a network is
 * available.
 */
package com.selbeto.EXC.UI.activities;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BannerImageAdapter;
import app.ui.adapter.ContactAdapter;
import app.ui.adapter.MainCardAdapter;
import app.ui.base.BaseActivity;

import com.selbeto.EXC.BinDowal.R;
import com.selbeto.EXC.Entities.Main_Items;
import com.selbeto.EXC.Utilities.NetworkUpdater;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Home: a banner, the grid of service cards and the row of contact channels.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected String getUrl() {
        return "";
    }

    @Override
    protected String getRequestName() {
        return "";
    }

    @Override
    protected void onDataReceived(String data) {
    }

    @Override
    protected String getRequestTag() {
        return "main";
    }

    @Override
    protected void initViews() {
        Banner banner = findViewById(R.id.banner);
        // Arrays.asList gives a fixed-size list of the three drawable ids.
        banner.setAdapter(new BannerImageAdapter(Arrays.asList(R.drawable.back1, R.drawable.back2, R.drawable.back3)));

        ArrayList<Main_Items> cards = new ArrayList<>();
        cards.add(new Main_Items(getString(R.string.mobile_service), R.drawable.mobile_service));
        cards.add(new Main_Items(getString(R.string.transfer_account), R.drawable.transfer_account));
        cards.add(new Main_Items(getString(R.string.recieve_transfer), R.drawable.recieve_transfer));
        cards.add(new Main_Items(getString(R.string.list_transfer), R.drawable.transfer_list));
        cards.add(new Main_Items(getString(R.string.buying_and_selling_requests), R.drawable.ic_provider));
        // This title is a fixed literal, not a string resource. MainFrag compares its title
        // against the same text to open AccountSheetFragment, so the two must change together.
        cards.add(new Main_Items("الحركة المالية", R.drawable.account_sheet));
        cards.add(new Main_Items("تسديد الكهرباء", R.drawable.icon_electricity));
        cards.add(new Main_Items(getString(R.string.settings), R.drawable.ic_menu_manage));
        RecyclerView grid = findViewById(R.id.recycler_view);
        // Three columns for eight cards give rows of 3, 3 and 2.
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.setAdapter(new MainCardAdapter(this, cards));

        ArrayList<Main_Items> contacts = new ArrayList<>();
        for (int image : new int[]{R.drawable.telegram, R.drawable.whatsapp, R.drawable.facebook,
                R.drawable.youtube, R.drawable.webiste, R.drawable.ic_email, R.drawable.ic_place}) {
            // Contact items carry only an icon; their names stay empty.
            contacts.add(new Main_Items("", image));
        }
        RecyclerView contactRow = findViewById(R.id.rv_list);
        contactRow.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        contactRow.setAdapter(new ContactAdapter(this, contacts));
    }

    @Override
    protected void initListeners() {
        // Without a network the version check is skipped, and nothing here retries it later.
        if (NetworkUpdater.isNetworkAvailable(this)) {
            new NetworkUpdater.VersionCheckTask(this, false).execute();
        }
    }
}
