/*
 * Process-wide mutable state that screens and the notification service share through static
 * fields. There are order amounts and dates kept as strings, order lists grouped by status, item
 * lists, and session values. Nothing here is synchronized or reset, so every value stays until
 * some caller overwrites it.
 */
package config;

import java.util.ArrayList;
import java.util.List;

import object.detailcart;
import object.detaildonhang;
import object.detaildonhangCart;
import object.dondanggiaodich;
import object.kienhang;

public class GlobalValue {

	public static String phidichvu;
	public static String phikiemkem;
	public static String phitrathem;
	public static String tienhang;
	public static String tong;
	public static String tongdonhang;
	public static String cannang;
	public static String thanhtiencannang;
	public static String shipTQ;
	public static String datedadathang;
	public static String datechobaogia;
	public static String datechodatcoc;
	public static String datedangdathang;
	public static String datekhotq;
	public static String datekhovn;
	public static String sokien;
	public static String conthieu;
	public static String thanhtiensauCK;
	public static String ship;
	public static String dathanhtoan;
	public static String date;
	public static String status;
	public static String dongia;
	/**
	 * MyService writes the mdh of the newest notification here each time it announces one.
	 */
	public static String mdh;
	public static String quydoi;
	public static String nameCSKH;
	public static String phoneCSKH;
	public static String detailPhoneDathang;
	public static ArrayList<dondanggiaodich>listDondanggiaodich;
	public static ArrayList<dondanggiaodich>listDadathang;
	public static ArrayList<dondanggiaodich>listTQphathang;
	public static ArrayList<dondanggiaodich>listXuatkhoTQ;
	public static ArrayList<dondanggiaodich>listNhapkhoTQ;
	public static ArrayList<dondanggiaodich>listNhapkhoVN;
	public static ArrayList<dondanggiaodich>listDatrahang;
	/**
	 * These four lists start as null, so readers must check before use.
	 */
	public static List<detaildonhang> listSubitem = null;
	public static List<detaildonhangCart> listSubitemDonhang = null;
	public static ArrayList<detailcart> listSubitemCart = null;
	public static List<kienhang> listkienhang = null;
	public static float mShip;
	public static String phoneDH;
	public static String nameDH;
	public static String detailPhoneCSKH;
	/**
	 * MyService uses this value as the SharedPreferences file name.
	 */
	public static String myFlag = "MyFlag";
	public static float mVat;
	/**
	 * MyService uses this field's value as the preference key when it reads the stored user id.
	 */
	public static String user_id = "";
	public static String email = "";
	public static String donhoanthanh="k";
	/**
	 * MyService sets 0 when the announced notification's mdh is "0", "1" or "5656"
	 * (case-insensitive), and 1 otherwise.
	 */
	public static int notifi=0;
	public static int access=0;
	public static String maDH;
}
