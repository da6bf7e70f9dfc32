/*
 * Displays an order's money breakdown (goods, extra fees, shipping, service and counting fees,
 * totals, weight, paid and remaining amounts) from values already stored in GlobalValue.
 * onCreateView finds the fourteen text views and then copies each global into its view once.
 * Nothing refreshes the screen later, so the globals must be set before the view is inflated.
 */
package fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.giaodichtrungquoc.R;

import config.GlobalValue;

import java.util.ArrayList;

import object.detaildonhangParent;

public class DetailPayFragment extends Fragment {
    private View v;
    private ArrayList<detaildonhangParent> list=new ArrayList<detaildonhangParent>();
    private TextView tvTienhang,tvPhitrathem,tvShip,tvPhidichvu,tvPhikiemdem,tvTong,tvCannang,tvQuydoi,tvThanhtienCannang,
            tvThanhtiensauCK,tvShipTQ,tvTongdonhang,tvDathanhtoan,tvConthieu;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v=inflater.inflate(R.layout.detail_tienhang_fragment,container,false);
        initUI();
        initData();

        return v;
    }

    /**
     * Money values are shown with the suffix "đ" appended by string concatenation, so a tienhang
     * of 150000 is shown as "150000đ".
     */
    private void initData() {
        tvTienhang.setText(GlobalValue.tienhang+"đ");
        tvPhitrathem.setText(GlobalValue.phitrathem+"đ");
        tvShip.setText(GlobalValue.ship+"đ");
        tvPhidichvu.setText(GlobalValue.phidichvu+"đ");
        tvPhikiemdem.setText(GlobalValue.phikiemkem+"đ");
        tvTong.setText(GlobalValue.tong+"đ");
        // Weight and its converted value are set as they are, without the currency suffix.
        tvCannang.setText(GlobalValue.cannang);
        tvQuydoi.setText(GlobalValue.quydoi);
        tvThanhtienCannang.setText(GlobalValue.thanhtiencannang+"đ");
        tvThanhtiensauCK.setText(GlobalValue.thanhtiensauCK+"đ");
        tvShipTQ.setText(GlobalValue.shipTQ+"đ");
        tvTongdonhang.setText(GlobalValue.tongdonhang+"đ");
        tvDathanhtoan.setText(GlobalValue.dathanhtoan+"đ");
        tvConthieu.setText(GlobalValue.conthieu+"đ");
    }

    /**
     * Every id must exist in detail_tienhang_fragment. A missing view leaves its field null, and
     * the matching setText in initData then fails.
     */
    private void initUI() {
        tvTienhang = (TextView) v.findViewById(R.id.tvTienhang);
        tvPhitrathem = (TextView) v.findViewById(R.id.tvPhitrathem);
        tvShip = (TextView) v.findViewById(R.id.tvPhiship);
        tvPhidichvu = (TextView) v.findViewById(R.id.tvPhidichvu);
        tvPhikiemdem = (TextView) v.findViewById(R.id.tvPhikiemdem);
        tvTong = (TextView) v.findViewById(R.id.tvTong);
        tvCannang = (TextView) v.findViewById(R.id.tvCannang);
        tvQuydoi = (TextView) v.findViewById(R.id.tvQuydoiCannang);
        tvThanhtienCannang = (TextView) v.findViewById(R.id.tvThanhtienCannang);
        tvThanhtiensauCK = (TextView) v.findViewById(R.id.tvthanhtiensauCK);
        tvShipTQ = (TextView) v.findViewById(R.id.tvShipTQ);
        tvTongdonhang = (TextView) v.findViewById(R.id.tvTongdonhang);
        tvDathanhtoan = (TextView) v.findViewById(R.id.tvDathanhtoan);
        tvConthieu = (TextView) v.findViewById(R.id.tvConthieu);

    }
}
