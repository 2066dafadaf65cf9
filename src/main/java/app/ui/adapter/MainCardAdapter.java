/*
 * Renders main-menu cards (image and name from each Main_Items) and routes taps to MainFrag,
 * passing the destination as the string extra "t". The click handler compares the card's displayed
 * title with string resources. Five titles open a two-choice dialog whose buttons each start
 * MainFrag with a sub-section label and dismiss the dialog. The settings title goes through
 * AppUtils.runChecked before opening, and any other title is forwarded unchanged.
 * ClickHelper.afterItemClick runs after each tap.
 */
package app.ui.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selbeto.EXC.BinDowal.R;
import com.selbeto.EXC.Entities.Main_Items;
import com.selbeto.EXC.UI.activities.MainFrag;
import com.selbeto.EXC.Utilities.AppUtils;
import com.selbeto.EXC.Utilities.ClickHelper;

import java.util.ArrayList;

public class MainCardAdapter extends RecyclerView.Adapter<MainCardAdapter.MainCardHolder> {
    private final ArrayList<Main_Items> items;
    private final Context context;
    /**
     * Shared by every card's listener and reassigned on each dialog tap; the button callbacks read
     * this field when clicked, not when created, so they dismiss the dialog most recently stored
     * here.
     */
    AlertDialog dialog;

    public MainCardAdapter(Context c, ArrayList<Main_Items> listData) {
        this.items = listData;
        this.context = c;
    }

    @Override
    public MainCardHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.card_layout_main_custom, viewGroup, false);

        return new MainCardHolder(view);
    }

    @Override
    public void onBindViewHolder(MainCardHolder holder, final int position) {

        ImageView image = holder.image;
        TextView title = holder.title;

        image.setImageResource(items.get(position).getImage());
        title.setText(items.get(position).getName());

        // Captured after setText, so routing depends on the displayed name exactly equalling a
        // string resource; a name that differs in any character falls through to the final else.
        final String titleText = title.getText().toString();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each comparison loads the resource through the current context, so card names
                // must come from the same resources and locale for the dialogs to appear.
                if (titleText.equals(AppUtils.getStringById(context, R.string.mobile_service))) {
                    // Called with a dialog title, two labels and two listeners; the first listener
                    // sends the first label as "t" and the second sends the second, and create()
                    // turns the result into the AlertDialog kept in dialog.
                    dialog = AppUtils.twoChoiceDialog(context, "الشحن والباقات", "الرصيد والباقات", "السجل", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // MainFrag receives the button's own label as the "t" extra.
                            context.startActivity(new Intent(context, MainFrag.class).putExtra("t", "الرصيد والباقات"));
                            dialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            context.startActivity(new Intent(context, MainFrag.class).putExtra("t", "السجل"));
                            dialog.dismiss();
                        }
                    }).create();
                    // Styled after create() and before show(), once the dialog object exists; the
                    // transparent window background lets the dialog layout's own background show,
                    // and DialogAnimation supplies the window animations.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    dialog.show();
                } else if (titleText.equals(AppUtils.getStringById(context, R.string.transfer_account))) {
                    dialog = AppUtils.twoChoiceDialog(context, "خدمات التحويل لحساب", "تحويل لحساب", "قائمة السندات", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            context.startActivity(new Intent(context, MainFrag.class).putExtra("t", "تحويل لحساب"));
                            dialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            context.startActivity(new Intent(context, MainFrag.class).putExtra("t", "قائمة السندات"));
                            dialog.dismiss();
                        }
                    }).create();
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    dialog.show();
                } else if (titleText.equals(AppUtils.getStringById(context, R.string.recieve_transfer))) {
                    dialog = AppUtils.twoChoiceDialog(context, "استلام وصرف الحوالات", "صرف الحوالات", "سجل الحوالات المصروفة", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            context.startActivity(new Intent(context, MainFrag.class).putExtra("t", "صرف الحوالات"));
                            dialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            context.startActivity(new Intent(context, MainFrag.class).putExtra("t", "سجل الحوالات المصروفة"));
                            dialog.dismiss();
                        }
                    }).create();
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    dialog.show();
                } else if (titleText.equals(AppUtils.getStringById(context, R.string.list_transfer))) {
                    dialog = AppUtils.twoChoiceDialog(context, "قائمة الحوالات", "الحوالات المرسلة", "طلبات استلام الحوالات", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            context.startActivity(new Intent(context, MainFrag.class).putExtra("t", "الحوالات المرسلة"));
                            dialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            context.startActivity(new Intent(context, MainFrag.class).putExtra("t", "طلبات استلام الحوالات"));
                            dialog.dismiss();
                        }
                    }).create();
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    dialog.show();
                } else if (titleText.equals(AppUtils.getStringById(context, R.string.buying_and_selling_requests))) {

                    // Unlike the branches above, this one takes its title and both labels from
                    // resources, so the "t" extras follow the current locale.
                    dialog = AppUtils.twoChoiceDialog(context, titleText, context.getResources().getString(R.string.buying_request), context.getResources().getString(R.string.selling_request), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            context.startActivity(new Intent(context, MainFrag.class).putExtra("t", context.getResources().getString(R.string.buying_request)));
                            dialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            context.startActivity(new Intent(context, MainFrag.class).putExtra("t", context.getResources().getString(R.string.selling_request)));
                            dialog.dismiss();
                        }
                    }).create();
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    dialog.show();
                } else if (titleText.equals(AppUtils.getStringById(context, R.string.settings))) {
                    // Settings starts only from the onChecked callback, so if AppUtils.runChecked
                    // never calls it, nothing opens.
                    AppUtils.runChecked(context, new AppUtils.CheckCallback() {
                        @Override
                        public void onChecked() {
                            context.startActivity(new Intent(context, MainFrag.class).putExtra("t", AppUtils.getStringById(context, R.string.settings)));
                        }
                    });
                } else {

                    // Both literal titles send themselves unchanged, exactly like the last else,
                    // so all three paths start MainFrag with titleText as "t".
                    if (titleText.equals("تسديد الكهرباء")) {
                        context.startActivity(new Intent(context, MainFrag.class).putExtra("t", "تسديد الكهرباء"));
                    } else if (titleText.equals("الحركة المالية"))
                        context.startActivity(new Intent(context, MainFrag.class).putExtra("t", "الحركة المالية"));
                    else
                        context.startActivity(new Intent(context, MainFrag.class).putExtra("t", titleText));


                }
                // Runs once per card tap, right after a dialog is shown or an activity started,
                // not when a dialog button is pressed.
                ClickHelper.afterItemClick(context);


            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the image and title views from card_layout_main_custom.
     */
    public static class MainCardHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final ImageView image;

        private MainCardHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageView);
            title = itemView.findViewById(R.id.card_view_image_title);
        }
    }
}
