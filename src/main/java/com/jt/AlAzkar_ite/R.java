package com.jt.AlAzkar_ite;

public final class R {
  public static final class attr {
    public static final int backgroundColor=0x7f010000;
    public static final int keywords=0x7f010003;
    public static final int primaryTextColor=0x7f010001;
    public static final int refreshInterval=0x7f010004;
    public static final int secondaryTextColor=0x7f010002;
  }
  public static final class drawable {
    public static final int about=0x7f020000;
    public static final int azkar=0x7f020001;
    public static final int azkartext=0x7f020002;
    public static final int bg_highlight=0x7f020003;
    public static final int btnplay=0x7f020004;
    public static final int btnplay_mini=0x7f020005;
    public static final int header_left=0x7f020006;
    public static final int header_leftup=0x7f020007;
    public static final int header_right=0x7f020008;
    public static final int header_rightup=0x7f020009;
    public static final int headertop=0x7f02000a;
    public static final int icon=0x7f02000b;
    public static final int makkah=0x7f02000c;
    public static final int midtxt=0x7f02000d;
    public static final int play0=0x7f02000e;
    public static final int play1=0x7f02000f;
    public static final int play_mini0=0x7f020010;
    public static final int play_mini1=0x7f020011;
    public static final int selector0=0x7f020012;
    public static final int selector1=0x7f020013;
    public static final int surabg=0x7f020014;
    public static final int surahselectorleft=0x7f020015;
    public static final int surahselectorright=0x7f020016;
    public static final int zoxcell=0x7f020017;
  }
  public static final class id {
    public static final int FrameLayout01=0x7f06001f;
    public static final int HeadingColor=0x7f060025;
    public static final int ImageView01=0x7f060007;
    public static final int ImageView02=0x7f06002e;
    public static final int ImgAboutTitle=0x7f060002;
    public static final int ImgTitle=0x7f06002d;
    public static final int LinearLayout0=0x7f060022;
    public static final int LinearLayout01=0x7f060006;
    public static final int LinearLayout02=0x7f06000f;
    public static final int LinearLayout03=0x7f060008;
    public static final int LinearLayout04=0x7f060013;
    public static final int LinearLayoutAboutMain=0x7f060000;
    public static final int ListContents=0x7f06000e;
    public static final int ListItemText=0x7f060019;
    public static final int ListView01=0x7f060021;
    public static final int ProgressBar01=0x7f06002f;
    public static final int RelativeLayout01=0x7f060001;
    public static final int ScrollView01=0x7f060003;
    public static final int SurahHeaderLayout=0x7f06000a;
    public static final int TextView01=0x7f060010;
    public static final int about=0x7f060017;
    public static final int ad1=0x7f060009;
    public static final int btnintroheadplay=0x7f060012;
    public static final int btnintroplay=0x7f060015;
    public static final int btnok=0x7f06002c;
    public static final int fontface=0x7f060027;
    public static final int fontsize=0x7f060024;
    public static final int headerleft=0x7f06000b;
    public static final int headerright=0x7f06000d;
    public static final int hedithcolor=0x7f06002a;
    public static final int icon_image=0x7f06001e;
    public static final int icon_img=0x7f06001a;
    public static final int icon_text=0x7f06001c;
    public static final int intro_icon=0x7f060020;
    public static final int quit=0x7f060018;
    public static final int setting=0x7f060016;
    public static final int spinnerfontsize=0x7f060026;
    public static final int spinnerfontstyle=0x7f060028;
    public static final int spinnerhadithcolor=0x7f06002b;
    public static final int spinnerheadingcolor=0x7f060029;
    public static final int txtAboutText=0x7f060005;
    public static final int txtPBy=0x7f060004;
    public static final int txtProgress=0x7f060030;
    public static final int txtheadingno=0x7f06001d;
    public static final int txtintro=0x7f060014;
    public static final int txtintroheading=0x7f060011;
    public static final int txtsettingsTitle=0x7f060023;
    public static final int txtteader=0x7f06000c;
    public static final int widget44=0x7f06001b;
  }
  public static final class layout {
    public static final int about=0x7f030000;
    public static final int azkarcontent=0x7f030001;
    public static final int azkarintro=0x7f030002;
    public static final int bookmenu=0x7f030003;
    public static final int contenttext=0x7f030004;
    public static final int item=0x7f030005;
    public static final int main=0x7f030006;
    public static final int setting=0x7f030007;
    public static final int splash=0x7f030008;
    public static final int spnitem=0x7f030009;
  }
  public static final class raw {
    public static final int azkar=0x7f040000;
    public static final int bismillah=0x7f040001;
  }
  public static final class string {
    public static final int app_name=0x7f050001;
    public static final int hello=0x7f050000;
  }
  public static final class styleable {
    public static final int[] com_admob_android_ads_AdView={
      0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
      0x7f010004
    };
    public static final int com_admob_android_ads_AdView_backgroundColor=0;
    public static final int com_admob_android_ads_AdView_keywords=3;
    public static final int com_admob_android_ads_AdView_primaryTextColor=1;
    public static final int com_admob_android_ads_AdView_refreshInterval=4;
    public static final int com_admob_android_ads_AdView_secondaryTextColor=2;
  }
}
