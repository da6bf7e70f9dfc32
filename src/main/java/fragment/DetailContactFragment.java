/*
 * Shows the names and phone numbers of the two staff contacts that are stored in GlobalValue
 * fields, and lets the user call either one. onCreateView first looks up the views, then fills
 * them from the globals, then attaches click handlers to the two call icons. The handlers read the
 * number back from the on-screen text at click time, so they dial whatever initData put there.
 */
package fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.giaodichtrungquoc.R;

import config.GlobalValue;

import java.util.ArrayList;

import object.detaildonhangParent;

public class DetailContactFragment extends Fragment{
    private View v;
    private ArrayList<detaildonhangParent> list=new ArrayList<detaildonhangParent>();
    private TextView tvDetailPhoneCSKH,tvDetailPhoneDathang,tvNameCSKH,tvNameDatHang,tvSDTCS,tvSDTDH;
    private ImageView imgCallCSKH,imgCallDH;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        v=inflater.inflate(R.layout.detail_lienhevoinhanvien_fragment,container,false);
        initUI();
        initData();
        initControlUI();

        return v;
    }

    /**
     * Each icon dials the number shown in its own row. The number is read when the icon is tapped,
     * not when this handler is created.
     */
    private void initControlUI() {
        imgCallCSKH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = tvSDTCS.getText().toString();

                // trim strips the spaces around the number. For example, " 0901 " becomes
                // "tel:0901". Inner spaces are kept.
                String uri = "tel:" + phone.trim() ;
                // ACTION_CALL starts the call directly rather than opening the dialer. Android
                // allows this only when the app holds the CALL_PHONE permission at runtime.
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse(uri));
                startActivity(intent);
            }
        });

        imgCallDH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone =tvSDTDH.getText().toString();

                String uri = "tel:" + phone.trim() ;
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse(uri));
                startActivity(intent);
            }
        });
    }

    /**
     * Every GlobalValue string read here must be non-null: the equalsIgnoreCase checks and setText
     * are called on them without a null guard.
     */
    private void initData() {

        // An empty name leaves the layout's own default text in place instead of blanking it.
        if (!GlobalValue.nameCSKH.equalsIgnoreCase("")) {
            tvNameCSKH.setText(GlobalValue.nameCSKH);
        }

        if (!GlobalValue.nameDH.equalsIgnoreCase("")) {
            tvNameDatHang.setText(GlobalValue.nameDH);
        }

        // The phone numbers are set with no check, so an empty global shows an empty number, and
        // the call icon then dials just "tel:".
        tvSDTDH.setText(GlobalValue.phoneDH);
        tvSDTCS.setText(GlobalValue.phoneCSKH);

        // The extension is compared with the literal text "null", which is how an absent value
        // arrives in this global. In that case the row keeps its layout text. Otherwise, "12" is
        // shown as "Nhánh 12".
        if (!GlobalValue.detailPhoneCSKH.equalsIgnoreCase("null")) {
            tvDetailPhoneCSKH.setText("Nhánh " + GlobalValue.detailPhoneCSKH);
        }

        if (!GlobalValue.detailPhoneDathang.equalsIgnoreCase("null")) {
            tvDetailPhoneDathang.setText("Nhánh " + GlobalValue.detailPhoneDathang);
        }

    }

    /**
     * Each of these view ids must exist in detail_lienhevoinhanvien_fragment. Otherwise the later
     * setText or setOnClickListener calls fail on null.
     */
    private void initUI(){
        tvDetailPhoneCSKH= (TextView) v.findViewById(R.id.tvDetailPhoneCSKH);
        tvDetailPhoneDathang= (TextView) v.findViewById(R.id.tvDetailPhoneDathang);
        imgCallCSKH= (ImageView) v.findViewById(R.id.img_call_cskh);
        imgCallDH= (ImageView) v.findViewById(R.id.img_call_dh);
        tvNameCSKH= (TextView) v.findViewById(R.id.tvNameCSKH);
        tvNameDatHang= (TextView) v.findViewById(R.id.tvNameDH);
        tvSDTCS= (TextView) v.findViewById(R.id.tvSDTCSKH);
        tvSDTDH= (TextView) v.findViewById(R.id.tvSDTDH);

    }
}
