/*
 * Shows contact channels as image cards and turns a tap into an outgoing Intent. onBindViewHolder
 * sets each card's image from its Main_Items entry and attaches a listener that switches on that
 * same drawable ID. Depending on the ID, the listener opens a URL from string resources, composes
 * an email, opens a WhatsApp link or starts BranchesActivity. Each helper catches any exception
 * from startActivity and only prints it, so a tap with no app to handle it shows nothing.
 * ClickHelper.afterItemClick runs after every tap.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selbeto.EXC.BinDowal.R;
import com.selbeto.EXC.Entities.Main_Items;
import com.selbeto.EXC.UI.activities.BranchesActivity;
import com.selbeto.EXC.Utilities.ClickHelper;

import java.util.ArrayList;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactHolder> {

    private ArrayList<Main_Items> items;
    Context context;

    public ContactAdapter(Context c, ArrayList<Main_Items> listData) {
        this.items = listData;
        this.context = c;
    }

    @Override
    public ContactHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.card_layout_about, viewGroup, false);
        return new ContactHolder(view);
    }

    @Override
    public void onBindViewHolder(ContactHolder holder, int position) {
        holder.image.setImageResource(items.get(position).getImage());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawable ID doubles as the action key, so a card whose image matches no case
                // only reaches the ClickHelper call below.
                switch (items.get(position).getImage()) {
                    case R.drawable.telegram:
                        openTelegram();
                        break;
                    case R.drawable.whatsapp:
                        openWhatsapp();
                        break;
                    case R.drawable.facebook:
                        openFacebook();
                        break;
                    case R.drawable.youtube:
                        openYoutube();
                        break;
                    case R.drawable.webiste:
                        openWebsite();
                        break;
                    case R.drawable.ic_email:
                        sendEmail();
                        break;
                    case R.drawable.ic_place:
                        context.startActivity(new Intent(context,BranchesActivity.class));
                        break;


                }
                // Runs after whichever case was taken, including when no case matched.
                ClickHelper.afterItemClick(context);
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the card's views; title is looked up here, but onBindViewHolder only sets the image.
     */
    public static class ContactHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private ImageView image;

        private ContactHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.card_view_image_title);

            image = itemView.findViewById(R.id.imageView);
        }
    }

    public void sendEmail() {
        try {
            String mail = context.getString(R.string.company_email);

            // ACTION_SENDTO with a mailto URI limits handlers to email apps; the address comes
            // from the company_email resource.
            Intent it = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", mail, null));
            it.putExtra(Intent.EXTRA_SUBJECT, "مساعدة في التطبيق");
            it.putExtra(Intent.EXTRA_TEXT, "أرغب بالمساعدة بالتطبيق");
            // The subject and body are fixed Arabic texts, and createChooser shows the app picker
            // even when a default email app is set.
            context.startActivity(Intent.createChooser(it, "Send email..."));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openFacebook() {
        try {
            String url = context.getString(R.string.company_facebook);
            Intent i = new Intent(Intent.ACTION_VIEW);
            // Uri.parse takes the resource text as it is, so the resource needs a full URL with a
            // scheme for ACTION_VIEW to find a handler.
            i.setData(Uri.parse(url));
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openTelegram() {
        try {
            String url = context.getString(R.string.company_telegram);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openWebsite() {
        try {
            String url = context.getString(R.string.company_website);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openWhatsapp() {
        try {
            String phone = context.getString(R.string.phone_number);
            Intent i = new Intent(Intent.ACTION_VIEW);
            // Builds a WhatsApp send link from the phone_number resource plus a fixed Arabic
            // prefilled message; whichever app handles that link opens it.
            i.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + phone + "&text=ارغب بالمساعدة في التطبيق"));
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openYoutube() {
        try {
            String url = context.getString(R.string.company_youtube);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
