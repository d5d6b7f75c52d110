/*
 * Static helpers for three jobs: recognizing and cutting the code value out of a scanned QR
 * string, normalizing material numbers, and reading string, color and array resources. The rest
 * load whole local tables. Each loader builds its own DataContext from the JdoClientContext
 * singleton's database helper and runs a plain "select *" query. Any exception is logged and turns
 * into a null return. No state is kept between calls.
 */
package com.selvivo.afgs.mobile.utils;

import android.content.Context;

import com.selvivo.afgs.mobile.beans.T_AFGS_MARKET_AREA;
import com.selvivo.afgs.mobile.beans.T_AFGS_ORG_AGENCY;
import com.selvivo.afgs.mobile.beans.T_AFGS_ORG_DEPARTMENT;
import com.selvivo.afgs.mobile.beans.T_AFGS_SALE_AREA_2_CITY;
import com.selvivo.afgs.mobile.beans.T_CODE_COM_CITY;
import com.selvivo.afgs.mobile.beans.T_CODE_COM_PROVINCE;
import com.selvivo.afgs.mobile.codeGen.daos.T_AFGS_MARKET_AREASqlHelper;
import com.selvivo.afgs.mobile.codeGen.daos.T_AFGS_ORG_AGENCYSqlHelper;
import com.selvivo.afgs.mobile.codeGen.daos.T_AFGS_SALE_AREA_2_CITYSqlHelper;
import com.selvivo.afgs.mobile.codeGen.daos.T_CODE_COM_CITYSqlHelper;
import com.selvivo.afgs.mobile.codeGen.daos.T_CODE_COM_PROVINCESqlHelper;
import com.selvivo.afgs.mobile.daos.T_AFGS_ORG_DEPARTMENTSqlHelper;
import com.selvivo.afgs.mobile.data.DataContext;
import com.selvivo.afgs.mobile.data.JdoClientContext;
import com.selvivo.afgs.mobile.data.JdoSettings;
import com.selvivo.android.VGLog;
import com.selvivo.utilities.VGUtility;

import java.util.List;

public class AFGSUtility {

    public static boolean isQrCode(String qrcode) {
        boolean result;
         result = (!VGUtility.isNullOrEmpty(qrcode)) &&
                (qrcode.indexOf('?') >= 0 || qrcode.indexOf("://") >= 0);
         return result;
    }

    public static boolean isRealQrCode(String qrcode) {
        // "ERROR" and "NR" are matched case-sensitively, while "READINCOMPLETE" matches in any
        // letter case.
        boolean result = !(
                VGUtility.isNullOrEmpty(qrcode) || qrcode.equals("ERROR") ||
                qrcode.equals("NR") || qrcode.toUpperCase().equals("READINCOMPLETE")
        );

        // charAt(0) cannot fail here because the check above already rejected null and empty
        // input.
        if(result) {
            char startChar = qrcode.charAt(0);
            // Must start with a digit or X/x and be exactly JdoSettings.CONFIG_QRCODE_LENGTH
            // characters long; both conditions are required.
            result = (Character.isDigit(startChar) || startChar == 'X' || startChar == 'x') &&
                    qrcode.length() == JdoSettings.CONFIG_QRCODE_LENGTH;
        }
        return result;
    }

    public static String getQrCode(String qrCodeURL) {
        String qrcode = qrCodeURL;

        //在 "?" 之后取出值
        int i = qrcode.indexOf('?');
        if (i >= 0) {
            qrcode = qrcode.substring(i + 1);
        } else {
            //在最后一个"/"之后取出值
            i = qrcode.lastIndexOf('/');
            if (i >= 0) {
                qrcode = qrcode.substring(i + 1);
            } else {
                //在"最后一个\之后取出值
                i = qrcode.lastIndexOf('\\');
                if (i >= 0) {
                    qrcode = qrcode.substring(i + 1);
                }
            }
        }

        //在"&"前取出值
        i = qrcode.indexOf('&');
        // This '&' cut applies whichever separator was used above.
        if (i >= 0) {
            qrcode = qrcode.substring(0, i);
        }

        // Empty input, or input ending in '/', comes out empty; it is logged and returned as ""
        // rather than null.
        if (VGUtility.isNullOrEmpty(qrcode)) {
            VGLog.error("GetQrCode", qrCodeURL + "不是有效的二维码信息");
        } else {
            //在";"前取出值
            i = qrcode.indexOf(';');
            if (i >= 0) {
                qrcode = qrcode.substring(0, i);
            }

            //去掉结尾为";", 中文号码"；"的符号
            if (qrcode.endsWith(";") || qrcode.endsWith("；")) {
                qrcode = qrcode.substring(0, qrcode.length() - 1);
            }

            qrcode = qrcode.trim();
        }

        return qrcode;
    }

    /**
     * Trims, uppercases, then drops leading zeros: "  00ab12 " gives "AB12". Null or empty input
     * is returned unchanged. All-zero input such as "000" never hits the substring branch, so it
     * stays "000". Whitespace-only input becomes "".
     */
    public static String getMaterialNo(String orgianalMaterialNo) {
        String materialNo=orgianalMaterialNo;
        if(!VGUtility.isNullOrEmpty(orgianalMaterialNo)){
            materialNo = orgianalMaterialNo.trim().toUpperCase();
            if(!VGUtility.isNullOrEmpty(materialNo)){
                for (int i = 0; i < materialNo.length(); i++) {
                    char c = materialNo.charAt(i);
                    if(c=='0'){
                        continue;
                    }else{
                        materialNo=materialNo.substring(i);
                        break;
                    }
                }
            }
        }
        return materialNo;
    }
    /**
     * The resource helpers read straight from the Context's Resources and pass through whatever
     * lookup error it raises for an unknown id.
     */
    public static String getStringXml( Context context,int resId){
        return context.getResources().getString(resId);
    }

    public static int getColorXml( Context context,int resId){
        return context.getResources().getColor(resId);
    }

    public static  String[] getArrayXml(Context context,int resId){
        return context.getResources().getStringArray(resId);
    }



    /**
     * Market-area rows, all of them. The return is null when the query throws, so callers must
     * handle null as well as a list.
     */
    public static List<T_AFGS_MARKET_AREA> getSyncMarketArea() {

        List<T_AFGS_MARKET_AREA> lists = null;

        try {
            DataContext dataContext = (DataContext) JdoClientContext.getInstance().getDbOpenHelper().createDataContext();
            T_AFGS_MARKET_AREASqlHelper sqlHelper = dataContext.getT_AFGS_MARKET_AREA();
            lists = (List<T_AFGS_MARKET_AREA>) sqlHelper.executeQuery(T_AFGS_MARKET_AREA.class, "select * from T_AFGS_MARKET_AREA");
        } catch (Exception e) {
            VGLog.writeException(e);
        }
        return lists;
    }

    /**
     * Same pattern for department rows: a fresh DataContext per call, and null after a logged
     * failure.
     */
    public static List<T_AFGS_ORG_DEPARTMENT> getSyncDepartment() {

        List<T_AFGS_ORG_DEPARTMENT> lists = null;

        try {
            DataContext dataContext = (DataContext) JdoClientContext.getInstance().getDbOpenHelper().createDataContext();
            T_AFGS_ORG_DEPARTMENTSqlHelper sqlHelper = dataContext.getT_AFGS_ORG_DEPARTMENT();
            lists = (List<T_AFGS_ORG_DEPARTMENT>) sqlHelper.executeQuery(T_AFGS_ORG_DEPARTMENT.class, "select * from T_AFGS_ORG_DEPARTMENT");
        } catch (Exception e) {
            VGLog.writeException(e);
        }
        return lists;
    }



    /**
     * 获取全部省编码
     */
    public static List<T_CODE_COM_PROVINCE> getSyncProvinceCode() {

        // Stays null if creating the context or running the query throws.
        List<T_CODE_COM_PROVINCE> lists = null;

        try {
            DataContext dataContext = (DataContext) JdoClientContext.getInstance().getDbOpenHelper().createDataContext();
            T_CODE_COM_PROVINCESqlHelper sqlHelper = dataContext.getT_CODE_COM_PROVINCE();
            lists = (List<T_CODE_COM_PROVINCE>) sqlHelper.executeQuery(T_CODE_COM_PROVINCE.class, "select * from T_CODE_COM_PROVINCE");
        } catch (Exception e) {
            VGLog.writeException(e);
        }
        return lists;
    }

    /**
     * 获取全部城市编码
     */
    public static List<T_CODE_COM_CITY> getSyncCityCode() {

        // Stays null if creating the context or running the query throws.
        List<T_CODE_COM_CITY> lists = null;

        try {

            DataContext dataContext = (DataContext) JdoClientContext.getInstance().getDbOpenHelper().createDataContext();
            T_CODE_COM_CITYSqlHelper sqlHelper = dataContext.getT_CODE_COM_CITY();
            lists = (List<T_CODE_COM_CITY>) sqlHelper.executeQuery(T_CODE_COM_CITY.class, "select * from T_CODE_COM_CITY");
        } catch (Exception e) {
            VGLog.writeException(e);
        }
        return lists;
    }

    /**
     * 获取全部经销商
     */
    public static List<T_AFGS_ORG_AGENCY> getSyncSyncAfgsAgency() {

        // Stays null if creating the context or running the query throws.
        List<T_AFGS_ORG_AGENCY> lists = null;

        try {
            DataContext dataContext = (DataContext) JdoClientContext.getInstance().getDbOpenHelper().createDataContext();
            T_AFGS_ORG_AGENCYSqlHelper sqlHelper = dataContext.getT_AFGS_ORG_AGENCY();
            lists = (List<T_AFGS_ORG_AGENCY>) sqlHelper.executeQuery(T_AFGS_ORG_AGENCY.class, "select * from T_AFGS_ORG_AGENCY");
        } catch (Exception e) {
            VGLog.writeException(e);
        }
        return lists;
    }


    /**
     * 获取销售区域和城市的映射表
     */
    public static List<T_AFGS_SALE_AREA_2_CITY> getSyncSaleArea2City() {

        // Stays null if creating the context or running the query throws.
        List<T_AFGS_SALE_AREA_2_CITY> lists = null;

        try {
            DataContext dataContext = (DataContext) JdoClientContext.getInstance().getDbOpenHelper().createDataContext();
            T_AFGS_SALE_AREA_2_CITYSqlHelper sqlHelper = dataContext.getT_AFGS_SALE_AREA_2_CITY();
            lists = (List<T_AFGS_SALE_AREA_2_CITY>) sqlHelper.executeQuery(T_AFGS_SALE_AREA_2_CITY.class, "select * from T_AFGS_SALE_AREA_2_CITY");
        } catch (Exception e) {
            VGLog.writeException(e);
        }
        return lists;
    }



}
