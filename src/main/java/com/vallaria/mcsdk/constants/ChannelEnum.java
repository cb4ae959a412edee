/*
 * Maps decimal channel id strings to fully qualified class names of channel integration classes
 * under the com.vallaria.channel package. Each constant pairs one id with one class name.
 * getChannelClassName scans the constants in declaration order and returns the class name of the
 * first whose id equals the argument. When nothing matches, it logs and returns an empty string.
 * The result is only a name string: nothing here loads or instantiates the class, so resolving it
 * is left to the caller.
 */
package com.vallaria.mcsdk.constants;

import android.util.Log;

import com.vallaria.support.utils.LogUtil;

/**
 * Several constants share one class name, for example ids "30", "31" and "41" all give MaichiSdk.
 * The mapping therefore runs only from id to class, never back.
 */
public enum ChannelEnum {
    /**
     * Ids are matched as exact strings, so "1" finds UC while "01" or " 1" finds nothing.
     */
    UC("1", "com.vallaria.channel.UcSdk"),//CP包渠道,实际乐嗨嗨
    YYB("2", "com.vallaria.channel.YYBSdk"),
    OPPO("3", "com.vallaria.channel.OppoSdk"),
    VIVO("4", "com.vallaria.channel.VivoSdk"),
    HUAWEI("5", "com.vallaria.channel.HwSdk"),
    XIAOMI("6", "com.vallaria.channel.XiaoMiSdk"),
    M360("7", "com.vallaria.channel.M360Sdk"),//实际乐嗨嗨
    MEIZU("8", "com.vallaria.channel.MeizuSdk"),
    BAIDU("9", "com.vallaria.channel.BaiduSdk"),
    COOLPAD("10", "com.vallaria.channel.CoolpadSdk"),
    LENOVO("11", "com.vallaria.channel.LenovoSdk"),
    AMIGO("12", "com.vallaria.channel.AmigoSdk"),
    TT("13", "com.vallaria.channel.TtSdk"),
    CC("14", "com.vallaria.channel.CcSdk"),
    WUFAN("15", "com.vallaria.channel.WuSdk"),
    BILIBILI("16", "com.vallaria.channel.BiliBiliSdk"),
    M4399("17", "com.vallaria.channel.M4399Sdk"),
    NUBIYA("18", "com.vallaria.channel.NuBiYaSdk"),
    X7SY("19", "com.vallaria.channel.X7sySdk"),
    GUOPAN("20", "com.vallaria.channel.GuopanSdk"),
    DOWNJOY("21", "com.vallaria.channel.DownJoySdk"),
    TYY("22", "com.vallaria.channel.TyySdk"),
    YXFAN("23", "com.vallaria.channel.YxfanSdk"),
    HANFENG("24", "com.vallaria.channel.HanfengSdk"),
    SAMSUNG("25", "com.vallaria.channel.SamsungSdk"),
    IQIYI("26", "com.vallaria.channel.IqiyiSdk"),
    EWAN("27", "com.vallaria.channel.EwanSdk"),
    KAOPU("28", "com.vallaria.channel.KaopuSdk"),
    PIT("29", "com.vallaria.channel.PitSdk"),
    MAICHI("30", "com.vallaria.channel.MaichiSdk"),
    /**
     * Sharing MaichiSdk with MAICHI means lookups for "30" and "31" return the same class name.
     */
    HYKB("31", "com.vallaria.channel.MaichiSdk"),
    M7723("32", "com.vallaria.channel.M7723Sdk"),
    XIANTU("33", "com.vallaria.channel.XiantuSdk"),
    OUWAN("34", "com.vallaria.channel.OuwanSdk"),
    HTC("35", "com.vallaria.channel.HtcSdk"),
    GUAIMAO("36", "com.vallaria.channel.GuaimaoSdk"),
    MUMAYI("37", "com.vallaria.channel.MumayiSdk"),
    QIGUO("38", "com.vallaria.channel.QiguoSdk"),
    SOGOU("39", "com.vallaria.channel.SogouSdk"),
    YINGYONHUI("40", "com.vallaria.channel.YingyonhuiSdk"),
    HULUXIA("41", "com.vallaria.channel.MaichiSdk"),
    KUAIYOU("42", "com.vallaria.channel.MaichiSdk"),
    WEIJUN("43", "com.vallaria.channel.MaichiSdk"),
    WEIYI("44", "com.vallaria.channel.MaichiSdk"),
    XULIAN("45", "com.vallaria.channel.MaichiSdk"),
    Yomob("46", "com.vallaria.channel.MaichiSdk"),
    HULUXIA_CPS("47", "com.vallaria.channel.HLSDK"),
    LEHAIHAI("48", "com.vallaria.channel.LehaihaiSdk"),
    M57K("49", "com.vallaria.channel.M57kSdk"),
    JINLONG("50", "com.vallaria.channel.JinLongSdk"),
    TABTAB("51", "com.vallaria.channel.MaichiSdk"),
    LINGTU("52", "com.vallaria.channel.LingtuSdk"),
    GUOPAN2("53", "com.vallaria.channel.GuopanSdk"),//"国盘T3"
    JIUYAO("54", "com.vallaria.channel.JiuYaoSdk"),
    YOUXIGOU("55", "com.vallaria.channel.YouXiGouSdk"),//"游戏狗渠道均"
    SHENGSHI("56", "com.vallaria.channel.ShengShiSdk"),
    SINA("57", "com.vallaria.channel.SinaSdk"),
    QIANYI_CPS("58", "com.vallaria.channel.MaichiSdk"),
    JUZHIQIAN_CPS("59", "com.vallaria.channel.MaichiSdk"),
    MOWAN("60", "com.vallaria.channel.MoWanSdk"),
    M277("61", "com.vallaria.channel.M277Sdk"),
    UNIONPAY("62", "com.vallaria.channel.UnionpaySdk"),
    DACHEN("63", "com.vallaria.channel.DaChenSdk"),
    BAIDUGAME("64", "com.vallaria.channel.BaiDuGameSdk"),// 百度游戏渠道"渠道"
    XTYX("65", "com.vallaria.channel.XtyxSdk"),
    WOLING("66", "com.vallaria.channel.WoLingSdk"),
    ZHIQU("67", "com.vallaria.channel.ZhiQuSdk"),
    WDJBB("68", "com.vallaria.channel.MaichiSdk"),
    BOBO_CPS("69", "com.vallaria.channel.MaichiSdk"),
    M3733("70", "com.vallaria.channel.M3733Sdk"),
    POXIAO("71", "com.vallaria.channel.PoXiaoSdk"),
    HUOSHU("72", "com.vallaria.channel.HuoSdk"),
    MOWAN_BT("73", "com.vallaria.channel.MoWanSdk"),
    JIUYAO_BT("74", "com.vallaria.channel.JiuYaoSdk"),
    BANBENHAO("75", "com.vallaria.channel.MaichiSdk"),
    M233("76", "com.vallaria.channel.M233Sdk"),//小233
    DAQIN("77", "com.vallaria.channel.DaQinSdk"),//大秦
    KUAIPAN("78", "com.vallaria.channel.KuaiPanSdk"),//KP游戏,
    TYYBT("79", "com.vallaria.channel.TyySdk"),

    M4399MC("80", "com.vallaria.channel.MaichiSdk"),//4399互动盒
    TEST("81", "com.vallaria.channel.MaichiSdk"),//乐嗨嗨Test渠道,测试充值用
    HUYA("82", "com.vallaria.channel.HuYaSdk"),//虎牙
    RENZHANGJI("83", "com.vallaria.channel.MaichiSdk"),//CPS网游渠道
    YESHEN("84", "com.vallaria.channel.YeShenSdk"),//野神游戏
    TONGBUTUI("85", "com.vallaria.channel.TongBuTuiSdk"),//同步推 代理商
    JIUQU("86", "com.vallaria.channel.JiuQuSdk"),//韶华久趣

    DADATU("87", "com.vallaria.channel.DaDaTuSdk"),//APP常规渠道—大大兔
    YINGYONGHUI_MAICHI("88", "com.vallaria.channel.MaichiSdk"),//APP常规渠道—应用汇 麦吃
    SANTANG("89", "com.vallaria.channel.SanTangSdk"),//SANTANG  CP包渠道
    LINGJIE("90", "com.vallaria.channel.LingJieSdk"),//CP包渠道

    LEIHUO("91", "com.vallaria.channel.LeiHuoSdk"),//CP包渠道,接口参见X7IOS云游

    XIAOQI2("92", "com.vallaria.channel.X7sySdk"),//旗小蚁 常规


    LINGJIE_SHENSHOU("93", "com.vallaria.channel.LingJieSdk"),//史诗重装兵团CP渠道包
    LINGJIE_BIEPAOJINGLING("94", "com.vallaria.channel.LingJieSdk"),//别跑精灵CP渠道包
    LINGJIE_KOUDAIDUIJUE("95", "com.vallaria.channel.LingJieSdk"),//口袋兑决CP渠道包

    REYUNTOUFANG("96", "com.vallaria.channel.MaichiSdk"),//热云投放游戏平台

    CHONGFENGBA("97", "com.vallaria.channel.LingJieSdk"),//CP渠道包,冲锋吧兵团
    LINFGJIE_TEST("98", "com.vallaria.channel.LingJieSdk"),
    LINFGJIE_TEST2("99", "com.vallaria.channel.LingJieSdk"),
    EWAN2("100", "com.vallaria.channel.EwanSdk"),//云帆渠道

    TT2("101", "com.vallaria.channel.TtSdk"),//营次元渠道
    SHUYOU("102", "com.vallaria.channel.ShuYouSdk"),//树游
    DOUYIN("103", "com.vallaria.channel.DouYinSdk"),//抖音渠道
    QUICK("104", "com.vallaria.channel.QuickSdk"),//易冉渠道
    HUANJUYOU("105", "com.vallaria.channel.HuanJuYouSdk"),//欢聚游渠道
    /**
     * Its id "2003" sits out of numeric order, which does not matter because lookup compares every
     * constant's id by string equality, not by position.
     */
    X7IOS("2003", "com.vallaria.channel.X7sySdk"),
    ZIXIA("106", "com.vallaria.channel.ZiXiaSdk"),
    LINGJIE3("107", "com.vallaria.channel.LingJieSdk"),//命运决斗
    LINGJIE2("108", "com.vallaria.channel.LingJieSdk"),//CP乐嗨嗨渠道包
    YYB2("109", "com.vallaria.channel.YYBSdk"),//yyb渠道
    LINGJIE4("110", "com.vallaria.channel.LingJieSdk"),//热血兵团
    LINGJIE5("111", "com.vallaria.channel.LingJieSdk"),//乐嗨嗨-三国将魂cp渠道包
    LINGJIE7("113", "com.vallaria.channel.LingJieSdk"),//乐嗨嗨-幻世三国CP渠包
    LINGJIE8("115", "com.vallaria.channel.LingJieSdk"),//乐嗨嗨-怪物冲锋3D cp渠包
    YOUXIGOU2("116", "com.vallaria.channel.YouXiGouSdk2"),//游戏狗V2
    HONOR("117", "com.vallaria.channel.HonorSdk"),//华为荣耀
    LEIDIAN("118", "com.vallaria.channel.LeiDianSdk"),//雷电模拟器
    MUMU("119", "com.vallaria.channel.MuMuSdk"),//MuMu模拟器


    /**
     * Ids "1000" and "1001" resolve into the oversea subpackage rather than com.vallaria.channel
     * directly.
     */
    XIAOMI_OVERSEA("1000", "com.vallaria.channel.oversea.XiaoMiSdkOversea"),//小米海外SDK
    OPPO_OVERSEA("1001", "com.vallaria.channel.oversea.OppoSdkOversea"),//OPPO海外SDK

    /************************************* 配好SDK必须在这里写上渠道  **************************************/

    ;

    /**
     * Compared with equals during lookup; every constant passes a non-null literal, so the
     * comparison itself cannot throw.
     */
    private String channelId;
    /**
     * The string handed to callers on a successful lookup; it is not checked here against any real
     * class.
     */
    private String channelClassName;

    /**
     * Enum constructors run once per constant while the enum class initializes, before any lookup
     * can happen.
     */
    ChannelEnum(String channelId, String channelClassName) {
        this.channelId = channelId;
        this.channelClassName = channelClassName;
        // Because this runs inside the constructor, the first use of ChannelEnum logs every
        // constant's class name at error level, one line per constant.
        Log.e("/yoyo", "channelClassName==>" + channelClassName);
    }

    /**
     * Linear scan over values(), which hands back a fresh array on each call, so each lookup costs
     * one pass over all constants. A null argument makes every equals call false and falls through
     * to the empty-string result instead of throwing.
     */
    public static String getChannelClassName(String channelId) {
        // Logs the requested id on every call, including null and unknown ids.
        Log.e("yangyangyang", "channelIdchannelId==>" + channelId);
        for (ChannelEnum channel : ChannelEnum.values()) {
            // The first match returns at once. If two constants ever shared an id, the one
            // declared earlier would win.
            if (channel.channelId.equals(channelId))
                return channel.channelClassName;
        }
        // Reached only after every constant has been compared without a match.
        LogUtil.e("没找到channelId:" + channelId + "对应的实体类");
        // An empty string, not null, marks "not found", so callers must test for emptiness rather
        // than for null.
        return "";
    }

    /**
     * Gives the string id back for a constant, for example M4399.getChannelId() returns "17",
     * which getChannelClassName maps back to M4399Sdk.
     */
    public String getChannelId() {
        return channelId;
    }
}
