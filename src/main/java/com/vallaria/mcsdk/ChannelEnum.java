/*
 * Maps the channel id strings read from app resources to fully qualified class names of channel
 * SDK implementations, which McSdkApiImpl then loads by reflection. Lookup is a linear scan over
 * values() in declaration order that compares ids with String.equals, so a configured id must
 * match exactly, with no surrounding spaces. Several constants share one class name, so distinct
 * ids can load the same implementation class.
 */
package com.vallaria.mcsdk;

import android.util.Log;

import com.vallaria.support.utils.LogUtil;

/**
 * 渠道id与渠道实现类的对应关系
 */
public enum ChannelEnum {
    /**
     * Each constant pairs a channel id string with a class name; resolution keys only on the id,
     * never on the constant's name or position.
     */
    UC("1",
            "com.vallaria.channel.UcSdk"),
    YYB("2",
            "com.vallaria.channel.YYBSdk"),
    OPPO("3",
            "com.vallaria.channel.OppoSdk"),
    VIVO("4",
            "com.vallaria.channel.VivoSdk"),
    HUAWEI("5",
            "com.vallaria.channel.HwSdk"),
    XIAOMI("6",
            "com.vallaria.channel.XiaoMiSdk"),
    M360("7",
            "com.vallaria.channel.M360Sdk"),
    MEIZU("8",
            "com.vallaria.channel.MeizuSdk"),
    BAIDU("9",
            "com.vallaria.channel.BaiduSdk"),
    COOLPAD("10",
            "com.vallaria.channel.CoolpadSdk"),
    LENOVO("11",
            "com.vallaria.channel.LenovoSdk"),
    AMIGO("12",
            "com.vallaria.channel.AmigoSdk"),
    TT("13",
            "com.vallaria.channel.TtSdk"),
    CC("14",
            "com.vallaria.channel.CcSdk"),
    WUFAN("15",
            "com.vallaria.channel.WuSdk"),
    BILIBILI("16",
            "com.vallaria.channel.BiliBiliSdk"),
    M4399("17",
            "com.vallaria.channel.M4399Sdk"),
    NUBIYA("18",
            "com.vallaria.channel.NuBiYaSdk"),
    X7SY("19",
            "com.vallaria.channel.X7sySdk"),
    GUOPAN("20",
            "com.vallaria.channel.GuopanSdk"),
    DOWNJOY("21",
            "com.vallaria.channel.DownJoySdk"),
    TYY("22",
            "com.vallaria.channel.TyySdk"),
    YXFAN("23",
            "com.vallaria.channel.YxfanSdk"),
    HANFENG("24",
            "com.vallaria.channel.HanfengSdk"),
    SAMSUNG("25",
            "com.vallaria.channel.SamsungSdk"),
    IQIYI("26",
            "com.vallaria.channel.IqiyiSdk"),
    EWAN("27",
            "com.vallaria.channel.EwanSdk"),
    KAOPU("28",
            "com.vallaria.channel.KaopuSdk"),
    PIT("29",
            "com.vallaria.channel.PitSdk"),
    MAICHI("30",
            "com.vallaria.channel.MaichiSdk"),
    /**
     * Like "30", this id and others such as "41", "42" and "51" point at
     * com.vallaria.channel.MaichiSdk, so all of those channels resolve to that one class.
     */
    HYKB("31",
            "com.vallaria.channel.MaichiSdk"),
    M7723("32",
            "com.vallaria.channel.M7723Sdk"),
    XIANTU("33",
            "com.vallaria.channel.XiantuSdk"),
    OUWAN("34",
            "com.vallaria.channel.OuwanSdk"),
    HTC("35",
            "com.vallaria.channel.HtcSdk"),
    GUAIMAO("36",
            "com.vallaria.channel.GuaimaoSdk"),
    MUMAYI("37",
            "com.vallaria.channel.MumayiSdk"),
    QIGUO("38",
            "com.vallaria.channel.QiguoSdk"),
    SOGOU("39",
            "com.vallaria.channel.SogouSdk"),
    YINGYONHUI("40",
            "com.vallaria.channel.YingyonhuiSdk"),
    HULUXIA("41",
            "com.vallaria.channel.MaichiSdk"),
    KUAIYOU("42",
            "com.vallaria.channel.MaichiSdk"),
    WEIJUN("43",
            "com.vallaria.channel.MaichiSdk"),
    WEIYI("44",
            "com.vallaria.channel.MaichiSdk"),
    XULIAN("45",
            "com.vallaria.channel.MaichiSdk"),
    Yomob("46",
            "com.vallaria.channel.MaichiSdk"),
    HULUXIA_CPS("47",
            "com.vallaria.channel.HLSDK"),
    LEHAIHAI("48",
            "com.vallaria.channel.LehaihaiSdk"),
    M57K("49",
            "com.vallaria.channel.M57kSdk"),
    JINLONG("50",
            "com.vallaria.channel.JinLongSdk"),
    TABTAB("51",
            "com.vallaria.channel.MaichiSdk"),
    LINGTU("52",
            "com.vallaria.channel.LingtuSdk"),
    /**
     * Uses the same class as GUOPAN ("20"); giving an existing class a second id only takes a new
     * constant.
     */
    GUOPAN2("53",
            "com.vallaria.channel.GuopanSdk"),
    JIUYAO("54",
            "com.vallaria.channel.JiuYaoSdk"),
    YOUXIGOU("55",
            "com.vallaria.channel.YouXiGouSdk"),
    SHENGSHI("56",
            "com.vallaria.channel.ShengShiSdk"),
    SINA("57",
            "com.vallaria.channel.SinaSdk"),
    QIANYI_CPS("58",
            "com.vallaria.channel.MaichiSdk"),
    JUZHIQIAN_CPS("59",
            "com.vallaria.channel.MaichiSdk"),
    MOWAN("60",
            "com.vallaria.channel.MoWanSdk"),
    M277("61",
            "com.vallaria.channel.M277Sdk"),
    UNIONPAY("62",
            "com.vallaria.channel.UnionpaySdk"),
    DACHEN("63",
            "com.vallaria.channel.DaChenSdk"),
    BAIDUGAME("64",
            "com.vallaria.channel.BaiDuGameSdk"),
    XTYX("65",
            "com.vallaria.channel.XtyxSdk"),
    WOLING("66",
            "com.vallaria.channel.WoLingSdk"),
    ZHIQU("67",
            "com.vallaria.channel.ZhiQuSdk"),
    WDJBB("68",
            "com.vallaria.channel.MaichiSdk"),
    BOBO_CPS("69",
            "com.vallaria.channel.MaichiSdk"),
    M3733("70",
            "com.vallaria.channel.M3733Sdk"),
    POXIAO("71",
            "com.vallaria.channel.PoXiaoSdk"),
    HUOSHU("72",
            "com.vallaria.channel.HuoSdk"),
    MOWAN_BT("73",
            "com.vallaria.channel.MoWanSdk"),
    JIUYAO_BT("74",
            "com.vallaria.channel.JiuYaoSdk"),
    BANBENHAO("75",
            "com.vallaria.channel.MaichiSdk"),
    M233("76",
            "com.vallaria.channel.M233Sdk"),
    DAQIN("77",
            "com.vallaria.channel.DaQinSdk"),
    KUAIPAN("78",
            "com.vallaria.channel.KuaiPanSdk"),
    TYYBT("79",
            "com.vallaria.channel.TyySdk"),
    M4399MC("80",
            "com.vallaria.channel.MaichiSdk"),
    TEST("81",
            "com.vallaria.channel.MaichiSdk"),
    HUYA("82",
            "com.vallaria.channel.HuYaSdk"),
    RENZHANGJI("83",
            "com.vallaria.channel.MaichiSdk"),
    YESHEN("84",
            "com.vallaria.channel.YeShenSdk"),
    TONGBUTUI("85",
            "com.vallaria.channel.TongBuTuiSdk"),
    JIUQU("86",
            "com.vallaria.channel.JiuQuSdk"),
    DADATU("87",
            "com.vallaria.channel.DaDaTuSdk"),
    YINGYONGHUI_MAICHI("88",
            "com.vallaria.channel.MaichiSdk"),
    SANTANG("89",
            "com.vallaria.channel.SanTangSdk"),
    LINGJIE("90",
            "com.vallaria.channel.LingJieSdk"),
    LEIHUO("91",
            "com.vallaria.channel.LeiHuoSdk"),
    XIAOQI2("92",
            "com.vallaria.channel.X7sySdk"),
    LINGJIE_SHENSHOU("93",
            "com.vallaria.channel.LingJieSdk"),
    LINGJIE_BIEPAOJINGLING("94",
            "com.vallaria.channel.LingJieSdk"),
    LINGJIE_KOUDAIDUIJUE("95",
            "com.vallaria.channel.LingJieSdk"),
    REYUNTOUFANG("96",
            "com.vallaria.channel.MaichiSdk"),
    CHONGFENGBA("97",
            "com.vallaria.channel.LingJieSdk"),
    LINFGJIE_TEST("98",
            "com.vallaria.channel.LingJieSdk"),
    LINFGJIE_TEST2("99",
            "com.vallaria.channel.LingJieSdk"),
    EWAN2("100",
            "com.vallaria.channel.EwanSdk"),
    TT2("101",
            "com.vallaria.channel.TtSdk"),
    SHUYOU("102",
            "com.vallaria.channel.ShuYouSdk"),
    DOUYIN("103",
            "com.vallaria.channel.DouYinSdk"),
    QUICK("104",
            "com.vallaria.channel.QuickSdk"),
    HUANJUYOU("105",
            "com.vallaria.channel.HuanJuYouSdk"),
    /**
     * The id "2003" sits out of numeric order, which does not matter because lookup compares ids;
     * declaration order only decides the winner if an id ever appeared twice.
     */
    X7IOS("2003",
            "com.vallaria.channel.X7sySdk"),
    ZIXIA("106",
            "com.vallaria.channel.ZiXiaSdk"),
    LINGJIE3("107",
            "com.vallaria.channel.LingJieSdk"),
    LINGJIE2("108",
            "com.vallaria.channel.LingJieSdk"),
    YYB2("109",
            "com.vallaria.channel.YYBSdk"),
    LINGJIE4("110",
            "com.vallaria.channel.LingJieSdk"),
    LINGJIE5("111",
            "com.vallaria.channel.LingJieSdk"),
    LINGJIE7("113",
            "com.vallaria.channel.LingJieSdk"),
    LINGJIE8("115",
            "com.vallaria.channel.LingJieSdk"),
    
    /**
     * The class name YouXiGouSdk2 differs from YOUXIGOU's YouXiGouSdk, so ids "55" and "116" load
     * different classes.
     */
    YOUXIGOU2("116",
            "com.vallaria.channel.YouXiGouSdk2"),
    HONOR("117",
            "com.vallaria.channel.HonorSdk"),
    LEIDIAN("118",
            "com.vallaria.channel.LeiDianSdk"),
    MUMU("119",
            "com.vallaria.channel.MuMuSdk"),
    /**
     * The classes for ids "1000" and "1001" live in the com.vallaria.channel.oversea package; each
     * entry must be the full binary name for Class.forName to find it.
     */
    XIAOMI_OVERSEA("1000",
            "com.vallaria.channel.oversea.XiaoMiSdkOversea"),
    OPPO_OVERSEA("1001",
            "com.vallaria.channel.oversea.OppoSdkOversea"),
    
    /**
     * The semicolon ends the constant list, and a trailing comma before it is legal Java, so a new
     * constant can be added just above it without editing the previous line.
     */
    ;
    
    /**
     * Assigned only in the constructor; getChannelId exposes it for comparisons such as the one in
     * McSdkApiImpl.openGiftCenter.
     */
    private String channelId;
    /**
     * Read only by getChannelClassName and has no getter.
     */
    private String channelClassName;
    
    ChannelEnum(String channelId, String channelClassName) {
        this.channelId = channelId;
        this.channelClassName = channelClassName;
        // Enum constructors run once per constant when ChannelEnum is first initialized, so the
        // first use of this enum logs every class name at error level.
        Log.e("/yoyo", "channelClassName==>" + channelClassName);
    }
    
    
    /**
     * Returns the raw id string, e.g. "29" for PIT.
     */
    public String getChannelId() {
        return channelId;
    }
    
    /**
     * Returns the class name of the first constant whose id equals channelId. Example: "30", "31"
     * and "41" all return "com.vallaria.channel.MaichiSdk". A null argument never equals a
     * declared id, so it falls through to the log and returns "".
     */
    public static String getChannelClassName(String channelId) {
        Log.e("yangyangyang", "channelIdchannelId==>" + channelId);
        for (ChannelEnum channel : values()) {
            // Calling equals on the constant's own id rather than on the argument keeps a null
            // argument from throwing here.
            if (channel.channelId.equals(channelId)) {
                return channel.channelClassName;
            }
        }
    
        // Reached for any id with no matching constant, such as "0".
        LogUtil.e("没找到channelId:" + channelId + "对应的实体类");
        // An empty result makes Class.forName in McSdkApiImpl.initApplication throw
        // ClassNotFoundException, which that method catches and logs.
        return "";
    }
}
