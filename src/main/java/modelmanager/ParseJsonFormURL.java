/*
 * Turns JSON response strings into the app's model objects. Each static method parses the whole
 * string into a JSONObject, usually takes the "data" member (an object or an array, depending on
 * the method) and copies named members into setters of newly created models. List methods build
 * one model per array element, in array order. The order and parcel parsers also attach nested
 * children to a parent's sub-item lists. No state is shared between calls. getString throws
 * JSONException when a key is missing, and that exception reaches the caller, so one missing field
 * aborts the whole parse. The only exception is the optional history and notification blocks of
 * the two order-detail parsers.
 */
package modelmanager;

import android.util.Log;

import java.util.ArrayList;

import object.account;
import object.detailcart;
import object.detaildonhang;
import object.detaildonhangCart;
import object.detaildonhangParent;
import object.donchobaogia;
import object.donchodatcoc;
import object.donchodatcocParent;
import object.dondahuy;
import object.dondanggiaodich;
import object.donkygui;
import object.donkyguiParent;
import object.kienhang;
import object.lichsugiaodich;
import object.register;
import object.thongbao;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseJsonFormURL {
    /**
     * Top-level member that holds the payload for most responses here; parseAcc reads it as a
     * plain string rather than an object or array.
     */
    private static final String KEY_DATA = "data";

    /**
     * Expects "data" to be a JSON object and copies seven of its members into a new account; the
     * "avatar" member goes into the image field. Fields the response doesn't carry, such as result
     * and user id, keep whatever default account gives them.
     */
    public static account parseInfor(String json) throws JSONException {

        account acc = new account();
        JSONObject jsonObject = new JSONObject(json);

        JSONObject itemData = jsonObject.getJSONObject(KEY_DATA);

        acc.setLevel(itemData.getString("level"));
        acc.setMoney_available(itemData.getString("money_available"));
        acc.setMoney_payed_of_this_level(itemData.getString("money_payed_of_this_level"));
        acc.setName(itemData.getString("name"));
        acc.setNext_level(itemData.getString("next_level"));
        acc.setRate(itemData.getString("rate"));
        acc.setImgAcc(itemData.getString("avatar"));


        return acc;

    }

    /**
     * Reads two top-level members and does not descend into "data": the member's value is taken
     * with getString and stored as the user id.
     */
    public static account parseAcc(String json) throws JSONException {
        account acc = new account();
        JSONObject jsonObject = new JSONObject(json);
        acc.setResult(jsonObject.getString("result"));
        acc.setUser_id(jsonObject.getString(KEY_DATA));
        return acc;
    }

    /**
     * Reads "user_id", "result" and "message" straight from the top-level object; this response is
     * not wrapped in "data".
     */
    public static register parseRegister(String json) throws JSONException {
        register acc = new register();
        JSONObject jsonObject = new JSONObject(json);
        acc.setUser_id(jsonObject.getString("user_id"));
        acc.setResult(jsonObject.getString("result"));
        acc.setMess(jsonObject.getString("message"));
        return acc;
    }

    /**
     * "data" must be an array; each element becomes one dondahuy, in array order, so an empty
     * array returns an empty list rather than null.
     */
    public static ArrayList<dondahuy> parseDondahuy(String json) throws JSONException {

        ArrayList<dondahuy> list = new ArrayList<>();
        JSONObject jsonObject = new JSONObject(json);

        JSONArray itemData = jsonObject.getJSONArray(KEY_DATA);
        for (int i = 0; i < itemData.length(); i++) {

            JSONObject item = itemData.getJSONObject(i);
            dondahuy d = new dondahuy();

            d.setDate(item.getString("created_at"));
            d.setImage(item.getString("thumbnail"));
            d.setId(item.getString("id"));
            d.setSum(item.getString("total_money"));

            list.add(d);
        }
        return list;
    }

    /**
     * Same array-to-list shape as parseDondahuy; "reference_id" is stored through setMdh, so the
     * notification carries an order reference rather than its own id.
     */
    public static ArrayList<thongbao> parseNotifi(String json) throws JSONException {

        ArrayList<thongbao> list = new ArrayList<>();
        JSONObject jsonObject = new JSONObject(json);

        JSONArray itemData = jsonObject.getJSONArray(KEY_DATA);
        for (int i = 0; i < itemData.length(); i++) {

            JSONObject item = itemData.getJSONObject(i);
            thongbao d = new thongbao();

            d.setDate(item.getString("created_at"));
            d.setMes(item.getString("message"));
            d.setImage(item.getString("thumbnail"));
            d.setMdh(item.getString("reference_id"));
            d.setStatus(item.getString("status"));

            list.add(d);
        }
        return list;
    }


    /**
     * Each element's "id" goes through setMdh, not a setId, so callers read the order number from
     * the mdh field.
     */
    public static ArrayList<dondanggiaodich> parseDondangdathang(String json) throws JSONException {

        ArrayList<dondanggiaodich> list = new ArrayList<>();
        JSONObject jsonObject = new JSONObject(json);

        JSONArray itemData = jsonObject.getJSONArray(KEY_DATA);
        for (int i = 0; i < itemData.length(); i++) {

            JSONObject item = itemData.getJSONObject(i);
            dondanggiaodich d = new dondanggiaodich();

            d.setDate(item.getString("created_at"));
            d.setMdh(item.getString("id"));
            d.setTongtien(item.getString("total_money"));
            d.setImage(item.getString("thumbnail"));


            list.add(d);
        }
        return list;
    }

    /**
     * Keys are looked up exactly as spelled, including "munber_of_link"; the lookup fails with
     * JSONException if the response spells it differently.
     */
    public static ArrayList<donchobaogia> parseDonchobaogia(String json) throws JSONException {

        ArrayList<donchobaogia> list = new ArrayList<>();
        JSONObject jsonObject = new JSONObject(json);

        JSONArray itemData = jsonObject.getJSONArray(KEY_DATA);
        for (int i = 0; i < itemData.length(); i++) {

            JSONObject item = itemData.getJSONObject(i);
            donchobaogia d = new donchobaogia();


            d.setId(item.getString("id"));
            d.setDate(item.getString("created_at"));
            d.setNumber(item.getString("munber_of_link"));
            d.setImage(item.getString("thumbnail"));
            d.setTotal_money(item.getString("total_money"));
            d.setVip(item.getString("level_vip"));

            list.add(d);
        }
        return list;
    }

    /**
     * Here "data" is an object and the rows sit in its "history" array; any other members of
     * "data" are not read.
     */
    public static ArrayList<lichsugiaodich> parseHistory(String json) throws JSONException {

        ArrayList<lichsugiaodich> list = new ArrayList<>();
        JSONObject jsonObject = new JSONObject(json);

        JSONObject itemData = jsonObject.getJSONObject(KEY_DATA);
        JSONArray itemHistory = itemData.getJSONArray("history");
        for (int i = 0; i < itemHistory.length(); i++) {
            lichsugiaodich d = new lichsugiaodich();
            JSONObject item = itemHistory.getJSONObject(i);
            d.setImage(item.getString("thumbnail"));
            d.setMdh(item.getString("order_id"));
            d.setDate(item.getString("created_at"));
            d.setMgd(item.getString("id"));
            d.setDucuoi(item.getString("after"));
            d.setGiatrigiaodich(item.getString("value"));
            d.setLoaiGD(item.getString("kind"));
            d.setMota(item.getString("note"));
            d.setStatus(item.getString("status"));
            list.add(d);
        }
        return list;
    }


    /**
     * Builds a two-level list: each "data" element becomes a parent, and its "detail" array
     * supplies the children added to that parent's sub-items, so the result can feed a grouped or
     * expandable view.
     */
    public static ArrayList<donchodatcocParent> parseDonchodatcoc(String json) throws JSONException {

        ArrayList<donchodatcocParent> list = new ArrayList<>();
        JSONObject jsonObject = new JSONObject(json);
        JSONArray itemData = jsonObject.getJSONArray(KEY_DATA);

        for (int i = 0; i < itemData.length(); i++) {
            JSONObject item = itemData.getJSONObject(i);
            donchodatcocParent dp = new donchodatcocParent();

            dp.setMdh(item.getString("id"));
            dp.setTienmuahang(item.getString("total_money"));
            // "money_cus" is read twice, feeding both this field and the next, so the two always
            // hold the same text.
            dp.setDatcoctoithieu(item.getString("money_cus"));
            dp.setTongchiphi(item.getString("money_cus"));
            dp.setPhidichvu(item.getString("service_charge"));
            dp.setPhidongkien(item.getString("tally_charge"));
            dp.setPhiship(item.getString("ship_charge"));
            dp.setPhikiemhang(item.getString("packed_charge"));
            dp.setVip(item.getString("level_vip"));

            // "detail" is required on every element; if one element lacks it, the exception
            // discards the whole list, including parents already built.
            JSONArray itemDetail = item.getJSONArray("detail");

            for (int j = 0; j < itemDetail.length(); j++) {
                donchodatcoc d = new donchodatcoc();
                JSONObject jsonDetail = itemDetail.getJSONObject(j);

                d.setThuoctinh(jsonDetail.getString("size"));
                d.setImage(jsonDetail.getString("image"));
                d.setGhichukhach(jsonDetail.getString("customer_note"));
                d.setGhichunhanvien(jsonDetail.getString("staff_note"));
                d.setGia(jsonDetail.getString("price"));
                d.setSum(jsonDetail.getString("cash"));
                d.setNumber(jsonDetail.getString("quantity"));
                // Children are appended to the list returned by getSubItems, so that getter must
                // return a live, non-null list for the parent to keep them.
                dp.getSubItems().add(d);
            }
            list.add(dp);
        }
        return list;
    }

    /**
     * Same parent-and-children shape as parseDonchodatcoc, with the children taken from each
     * element's "orderShop" array.
     */
    public static ArrayList<donkyguiParent> parseDonkygui(String json) throws JSONException
    {

        ArrayList<donkyguiParent> list = new ArrayList<>();
        // The raw response is logged before parsing, so it shows up in the log even when parsing
        // then throws.
        Log.d("jsonObject", json);
        JSONObject jsonObject = new JSONObject(json);
        JSONArray itemData = jsonObject.getJSONArray(KEY_DATA);

        for (int i = 0; i < itemData.length(); i++) {
            JSONObject item = itemData.getJSONObject(i);

            donkyguiParent dp = new donkyguiParent();

            dp.setMdh(item.getString("id"));
            dp.setSl(item.getString("crate_order"));
            dp.setDate(item.getString("created_at"));
            dp.setSumKg(item.getString("total_weight"));
            dp.setThongtinthunghang(item.getString("info_crate"));


            //orderShop
            JSONArray itemDetail = item.getJSONArray("orderShop");
            // Each "orderShop" entry becomes one donkygui under the current parent; an empty array
            // leaves the parent with no children, while a missing key aborts the parse.
            for (int j = 0; j < itemDetail.length(); j++) {
                donkygui d1 = new donkygui();
                JSONObject jsonDetail1 = itemDetail.getJSONObject(j);

                d1.setKgquydoi(jsonDetail1.getString("weight_exchange"));
                d1.setKgthucte(jsonDetail1.getString("weight"));
                d1.setKhachhangchonkho(jsonDetail1.getString("current_warehouse"));
                d1.setMass(jsonDetail1.getString("mass"));
                d1.setPay_by(jsonDetail1.getString("pay_by"));
                d1.setPrice(jsonDetail1.getString("price"));
                d1.setTotal_money(jsonDetail1.getString("total_money"));

                dp.getSubItems().add(d1);
            }
            list.add(dp);
        }
        return list;
    }

    /**
     * Returns a list that always holds exactly one parent, built from the "data" object; callers
     * that expect a list get it with one element. Sections fill it in this order: cart lines,
     * header fields, parcels, then the optional history and notifications.
     */
    public static ArrayList<detaildonhangParent> parseDetailDonhang(String json) throws JSONException {

        ArrayList<detaildonhangParent> list = new ArrayList<>();
        detaildonhangParent d = new detaildonhangParent();

        JSONObject jsonObject = new JSONObject(json);

        JSONObject jsonItem = jsonObject.getJSONObject(KEY_DATA);

        // Both arrays are fetched before any field is set, so a response missing "detail" or
        // "order_shop" throws before any other work is done.
        JSONArray itemData = jsonItem.getJSONArray("detail");

        JSONArray itemKienhang = jsonItem.getJSONArray("order_shop");
        // Each "detail" element becomes one cart line in getSubItemCart; note that the line's
        // attribute comes from "color", not from "size" as in parseDonchodatcoc.
        for (int i = 0; i < itemData.length(); i++) {

            detailcart d2 = new detailcart();
            JSONObject item = itemData.getJSONObject(i);

            d2.setImage(item.getString("image"));
            d2.setThuoctinh(item.getString("color"));
            d2.setSlCon(item.getString("quantity"));
            d2.setSlDat(item.getString("booker_quantity"));
            d2.setSlVekho(item.getString("warehouse_quantity"));
            d2.setPrice(item.getString("price"));
            d2.setThanhtien(item.getString("total"));
            d2.setGhichuKhach(item.getString("customer_note"));
            d2.setGhichuNhanvien(item.getString("staff_note"));
            d.getSubItemCart().add(d2);


        }
        // Header fields are all required; any missing key, including the four date-stamp members,
        // throws and nothing is returned.
        d.setMdh(jsonItem.getString("id"));
        d.setNameCSKH(jsonItem.getString("care_name"));
        d.setNameDathang(jsonItem.getString("trader_name"));
        d.setPhoneCSKH(jsonItem.getString("care_phone"));
        d.setPhoneDathang(jsonItem.getString("trader_phone"));
        d.setDetailphoneCSKH(jsonItem.getString("care_phone_ext"));
        d.setDetailphoneDathang(jsonItem.getString("trader_phone_ext"));
        d.setStatus(jsonItem.getString("status"));
        d.setStatus_id(jsonItem.getString("status_id"));
        d.setDateDangdathang(jsonItem.getString("deposit_at"));
        d.setDateDathangxong(jsonItem.getString("booker_at"));
        d.setDateHoanthanh(jsonItem.getString("liquidate_at"));
        d.setDateKhoDoican(jsonItem.getString("in_vn_at"));
        d.setDateKhoTQ(jsonItem.getString("in_cn_at"));
        d.setVip(jsonItem.getString("vip"));
        d.setDateChobaogia(jsonItem.getString("created_at"));
        d.setDateChodatcoc(jsonItem.getString("pricing_at"));
        d.setTongtien(jsonItem.getString("sum_money"));
        d.setPhitrathem(jsonItem.getString("extra_money"));
        d.setImage(jsonItem.getString("thumbnail"));
        d.setTienhang(jsonItem.getString("total_money"));
        d.setShip(jsonItem.getString("ship"));
        d.setPhidichvu(jsonItem.getString("service_charge"));
        d.setQuydoi(jsonItem.getString("weight_exchange"));
        d.setCannang(jsonItem.getString("weight"));
        d.setPhikiemdem(jsonItem.getString("tally_charge"));
        d.setThanhtienCK(jsonItem.getString("weight_charge_money"));
        d.setShipTQ(jsonItem.getString("vault_ship"));
        d.setTongdonhang(jsonItem.getString("total"));
        d.setDathanhtoan(jsonItem.getString("money_cus_real"));
        d.setConthieu(jsonItem.getString("need_pay"));
        d.setThanhtienCannang(jsonItem.getString("weight_charge_kg"));


        // One kienhang per "order_shop" element, in order, added to getSubItemKienhang.
        for (int i = 0; i < itemKienhang.length(); i++) {

            JSONObject item = itemKienhang.getJSONObject(i);
            kienhang d3 = new kienhang();
            d3.setCannang(item.getString("order_shop_weight"));
            d3.setCannangquydoi(item.getString("order_shop_weight_exchange"));
            d3.setCuoctrathem(item.getString("order_shop_vault_ship"));
            d3.setDate(item.getString("created_at"));
            d3.setDateDatra(item.getString("out_vn_at"));
            d3.setDateGiaodichxong(item.getString("booked_at"));
            d3.setDateKhoTQnhan(item.getString("in_china_at"));
            d3.setDateKhoTQxuat(item.getString("out_china_at"));
            d3.setDateKhoVN(item.getString("in_vn_at"));
            d3.setDateUpdate(item.getString("updated_at"));
            // getString takes the whole text as one literal key; it does not follow a path into
            // "order_shop_status", so the response must contain a member literally named
            // "order_shop_status->id".
            d3.setStatusId(item.getString("order_shop_status->id"));
            d3.setDateShopTQ(item.getString("shop_send_at"));
            d3.setDongia(item.getString("order_shop_weight_charge_money"));
            d3.setStatus(item.getString("order_shop_status"));
            d3.setMakien(item.getString("order_shop_id"));
            d3.setThanhtien(item.getString("order_shop_weight_charge_kg"));


            d.getSubItemKienhang().add(d3);

        }

        // history and notification are optional; parse failures are ignored
        try {


            // Any exception in this block stops it silently. Entries already added stay in
            // getSubItems, so the history can be partial: if the third entry lacks "note", the
            // first two are kept and the rest are dropped.
            JSONArray itemHistoryOrder = jsonItem.getJSONArray("history");
            for (int i = 0; i < itemHistoryOrder.length(); i++) {


                JSONObject item = itemHistoryOrder.getJSONObject(i);
                detaildonhang d1 = new detaildonhang();
                d1.setIdHistory(item.getString("id"));
                d1.setKind(item.getString("kind"));
                d1.setMoney(item.getString("money"));
                d1.setNote(item.getString("note"));
                d1.setDateHistory(item.getString("created_at"));


                d.getSubItems().add(d1);
            }
        } catch (Exception e) {
        }

        // The notification block has its own try, so a history failure above doesn't skip it.
        // Entries go into getSubItemDonhang, and a failure part-way likewise leaves only the
        // entries before it.
        try {
            JSONArray itemHistoryOrder = jsonItem.getJSONArray("notification");
            for (int i = 0; i < itemHistoryOrder.length(); i++) {
                JSONObject item = itemHistoryOrder.getJSONObject(i);
                detaildonhangCart d1 = new detaildonhangCart();
                d1.setContentHistoryDonhang(item.getString("message"));
                d1.setDateHistoryDonhang(item.getString("created_at"));
                d.getSubItemDonhang().add(d1);
            }
        } catch (Exception e) {
        }

        // The single parent is added only after every section has run; any earlier uncaught
        // exception means no list is returned.
        list.add(d);

        return list;
    }

    /**
     * Builds the same single-parent list as parseDetailDonhang, but without history entries, and
     * reads notifications before the cart lines and header. Only the notification block tolerates
     * failure; every other section is required.
     */
    public static ArrayList<detaildonhangParent> parseDetailDonhangChodatcoc(String json) throws JSONException {

        ArrayList<detaildonhangParent> list = new ArrayList<>();
        detaildonhangParent d = new detaildonhangParent();

        JSONObject jsonObject = new JSONObject(json);

        JSONObject jsonItem = jsonObject.getJSONObject(KEY_DATA);

        // "detail" is fetched first, so its absence throws before notifications are read.
        JSONArray itemData = jsonItem.getJSONArray("detail");

        //get notification
        try {
            // Failures here are swallowed just as in parseDetailDonhang, and already collected
            // notifications stay on the parent.
            JSONArray itemHistoryOrder = jsonItem.getJSONArray("notification");
            for (int i = 0; i < itemHistoryOrder.length(); i++) {
                JSONObject item = itemHistoryOrder.getJSONObject(i);
                detaildonhangCart d1 = new detaildonhangCart();
                d1.setContentHistoryDonhang(item.getString("message"));
                d1.setDateHistoryDonhang(item.getString("created_at"));
                d.getSubItemDonhang().add(d1);
            }
        } catch (Exception e) {
        }

        // "order_shop" is fetched after the notifications; if it is missing, the exception
        // discards those notifications together with everything else.
        JSONArray itemKienhang = jsonItem.getJSONArray("order_shop");
        // Cart lines are read from the same keys as in parseDetailDonhang, with "color" as the
        // attribute.
        for (int i = 0; i < itemData.length(); i++) {

            detailcart d2 = new detailcart();
            JSONObject item = itemData.getJSONObject(i);

            d2.setImage(item.getString("image"));
            d2.setThuoctinh(item.getString("color"));
            d2.setSlCon(item.getString("quantity"));
            d2.setSlDat(item.getString("booker_quantity"));
            d2.setSlVekho(item.getString("warehouse_quantity"));
            d2.setPrice(item.getString("price"));
            d2.setThanhtien(item.getString("total"));
            d2.setGhichuKhach(item.getString("customer_note"));
            d2.setGhichuNhanvien(item.getString("staff_note"));
            d.getSubItemCart().add(d2);
        }


        d.setMdh(jsonItem.getString("id"));
        d.setNameCSKH(jsonItem.getString("care_name"));
        d.setNameDathang(jsonItem.getString("trader_name"));
        d.setPhoneCSKH(jsonItem.getString("care_phone"));
        // Unlike parseDetailDonhang, this method sets neither "_ext" field nor status_id.
        d.setPhoneDathang(jsonItem.getString("trader_phone"));


        // The remaining header keys match parseDetailDonhang, and each is required.
        d.setStatus(jsonItem.getString("status"));
        d.setDateDangdathang(jsonItem.getString("deposit_at"));
        d.setDateDathangxong(jsonItem.getString("booker_at"));
        d.setDateHoanthanh(jsonItem.getString("liquidate_at"));
        d.setDateKhoDoican(jsonItem.getString("in_vn_at"));
        d.setDateKhoTQ(jsonItem.getString("in_cn_at"));
        d.setVip(jsonItem.getString("vip"));
        d.setDateChobaogia(jsonItem.getString("created_at"));
        d.setDateChodatcoc(jsonItem.getString("pricing_at"));
        d.setTongtien(jsonItem.getString("sum_money"));
        d.setPhitrathem(jsonItem.getString("extra_money"));
        d.setImage(jsonItem.getString("thumbnail"));
        d.setTienhang(jsonItem.getString("total_money"));
        d.setShip(jsonItem.getString("ship"));
        d.setPhidichvu(jsonItem.getString("service_charge"));
        d.setQuydoi(jsonItem.getString("weight_exchange"));
        d.setCannang(jsonItem.getString("weight"));
        d.setPhikiemdem(jsonItem.getString("tally_charge"));
        d.setThanhtienCK(jsonItem.getString("weight_charge_money"));
        d.setShipTQ(jsonItem.getString("vault_ship"));
        d.setTongdonhang(jsonItem.getString("total"));
        d.setDathanhtoan(jsonItem.getString("money_cus_real"));
        d.setConthieu(jsonItem.getString("need_pay"));
        d.setThanhtienCannang(jsonItem.getString("weight_charge_kg"));


        // Parcels are read with the same keys as parseDetailDonhang, including the literal
        // "order_shop_status->id" key.
        for (int i = 0; i < itemKienhang.length(); i++) {

            JSONObject item = itemKienhang.getJSONObject(i);
            kienhang d3 = new kienhang();
            d3.setCannang(item.getString("order_shop_weight"));
            d3.setCannangquydoi(item.getString("order_shop_weight_exchange"));
            d3.setCuoctrathem(item.getString("order_shop_vault_ship"));
            d3.setDate(item.getString("created_at"));
            d3.setDateDatra(item.getString("out_vn_at"));
            d3.setDateGiaodichxong(item.getString("booked_at"));
            d3.setDateKhoTQnhan(item.getString("in_china_at"));
            d3.setDateKhoTQxuat(item.getString("out_china_at"));
            d3.setDateKhoVN(item.getString("in_vn_at"));
            d3.setDateUpdate(item.getString("updated_at"));
            d3.setStatusId(item.getString("order_shop_status->id"));
            d3.setDateShopTQ(item.getString("shop_send_at"));
            d3.setDongia(item.getString("order_shop_weight_charge_money"));
            d3.setStatus(item.getString("order_shop_status"));
            d3.setMakien(item.getString("order_shop_id"));
            d3.setThanhtien(item.getString("order_shop_weight_charge_kg"));


            d.getSubItemKienhang().add(d3);

        }


        // As in parseDetailDonhang, the list holds exactly one parent and is returned only if
        // every required section parsed.
        list.add(d);

        return list;
    }
}
