/*
 * Lists a school's contact entries, where the row's index decides what each one means and does
 * when tapped. Row 0 holds a web address that opens in a browser, and row 1 holds a phone number
 * that opens the dialer. Row 2 is the school's main address, mapped using the coordinates and name
 * from the SchoolModel. Later rows are extra addresses mapped from their own coordinates. Every
 * row shows its text from the AdditionalAddress at that index, and only the icon, the divider and
 * the click action change with the index.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.AdditionalAddress;
import mobile.en.com.models.schoolverification.SchoolModel;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.MyViewHolder> {

    public Context c;
    private final List<AdditionalAddress> addressList;
    /**
     * Used only by the row-2 click. It supplies the latitude, longitude, display name, first
     * address line and city.
     */
    private final SchoolModel mSchoolModel;

    public AddressAdapter(List<AdditionalAddress> positions, Context context, SchoolModel mSchoolModel) {
        this.addressList = positions;
        this.c = context;
        this.mSchoolModel = mSchoolModel;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.aditional_adress_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        final AdditionalAddress address = addressList.get(position);
        holder.tv_address.setText(address.getAddress());

        holder.rlWeblinkHolder.setTag(position);

        // row 0 is the website, row 1 the phone number, row 2 the school address, the rest extra addresses
        if(position==0){
            holder.img_loc.setVisibility(View.GONE);
            holder.img_maps.setVisibility(View.VISIBLE);
            holder.img_maps.setImageDrawable(c.getResources().getDrawable(R.drawable.ic_web));
        }
        else if(position==1){
            holder.img_loc.setVisibility(View.GONE);
            holder.img_maps.setVisibility(View.VISIBLE);
            holder.img_maps.setImageDrawable(c.getResources().getDrawable(R.drawable.ic_phone));
        }
        else if(position==2){
            holder.img_loc.setVisibility(View.GONE);
            holder.img_maps.setVisibility(View.VISIBLE);
            holder.img_maps.setImageDrawable(c.getResources().getDrawable(R.drawable.map_marker));
        }
        else{
            // Extra addresses show the location icon in place of the action icon and hide their
            // divider. The check below turns the divider back on for the last row.
            holder.img_loc.setVisibility(View.VISIBLE);
            holder.img_maps.setVisibility(View.GONE);
            holder.img_maps.setImageDrawable(c.getResources().getDrawable(R.drawable.map_marker));
            holder.view_line.setVisibility(View.GONE);
        }

        Log.v("line positions","line positions.."+position+"..size address.."+addressList.size());
        // With five rows, for example, row 4 gets its divider, while row 3 stays hidden from the
        // else branch above.
        if((position)==addressList.size()-1){
            holder.view_line.setVisibility(View.VISIBLE);
        }



        // The click handler keeps the position from this bind, so its action matches the row it
        // was bound for.
        holder.rlWeblinkHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(position==0){
                    Intent browserIntent = null;
                    String  urls = addressList.get(position).getAddress();
                    if (!urls.startsWith("http://") && !urls.startsWith("https://"))
                        urls = "http://" + urls;
                     browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urls));

                    c.startActivity(browserIntent);
                }

                if(position==1){
                   // ACTION_DIAL only fills in the number in the dialer and does not place the
                   // call.
                   Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                    if (addressList != null ) {
                        dialIntent.setData(Uri.parse("tel:" + addressList.get(position).getAddress()));
                    }
                    // If no app can handle the dial intent, a toast is shown instead of starting
                    // the activity.
                    if (dialIntent.resolveActivity(c.getPackageManager()) != null) {
                        c.startActivity(dialIntent);
                    } else {
                        Toast.makeText(c, R.string.error_failed_to_perform_this_action, Toast.LENGTH_SHORT).show();
                    }
                }

                if(position==2){
                    // The geo URI centres on the school's coordinates and searches for its name,
                    // first address line and city. The query is URI-encoded, so the comma, space
                    // and newline survive.
                    Uri gmmIntentUri =  Uri.parse("geo:" + mSchoolModel.getSchoolAddress().getLat() + "," + mSchoolModel.getSchoolAddress().getLon() +
                            "?q=" + Uri.encode(mSchoolModel.getDisplayName() + ", " + mSchoolModel.getSchoolAddress().getSchoolAddress1() + "\n" + mSchoolModel.getSchoolAddress().getSchoolCity()));
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    // Pinning the intent to this package means only that maps app can open it.
                    mapIntent.setPackage("com.google.android.apps.maps");
                    c.startActivity(mapIntent);

                }

                if(position>2){
                    // Extra addresses are mapped from the row's own coordinates and text, not from
                    // the school model.
                    Uri gmmIntentUri =  Uri.parse("geo:" + addressList.get(position).getLat() + "," + addressList.get(position).getLon() +
                            "?q=" + Uri.encode(addressList.get(position).getAddress()));
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    c.startActivity(mapIntent);

                }

            }
        });

    }

    @Override
    public int getItemCount() {

        return addressList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_address;
        public View view_line;
        public ImageView img_maps,img_loc;
        RelativeLayout rlWeblinkHolder;

        public MyViewHolder(View view) {
            super(view);
            tv_address = view.findViewById(R.id.text_address);
            rlWeblinkHolder = view.findViewById(R.id.rl_weblink_holder);
            img_maps = view.findViewById(R.id.img_maps);
            view_line = view.findViewById(R.id.view_line);
            img_loc = view.findViewById(R.id.img_maps_location);
        }
    }
}
