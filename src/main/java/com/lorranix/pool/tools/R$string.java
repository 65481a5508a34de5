/*
 * Maps string names to int resource IDs. Context.getString or Resources.getString returns the
 * text, and getString with extra arguments formats it. Each field holds only the ID and never the
 * text, so printing the int directly shows a number rather than a message. Values share the upper
 * half 0x7f11 and rise with field order.
 */
package com.lorranix.pool.tools;

public final class R$string {
  /**
   * Uppercase names come first, from 0x7f110000 to 0x7f110004, so Agree and agree1 are different
   * IDs, as are Recycle_Bin and recycle_bin (0x7f11010f); Java field names are case-sensitive.
   */
  public static final int Agree=0x7f110000;
  public static final int Alum=0x7f110001;
  public static final int Cancel=0x7f110002;
  public static final int Recycle_Bin=0x7f110003;
  public static final int Settings=0x7f110004;
  public static final int action_settings=0x7f110020;
  public static final int add=0x7f110021;
  public static final int add_promote=0x7f110022;
  /**
   * The agree fields follow character order, not numeric order: agree1, then agree10 to agree18,
   * then agree2 to agree9. As a result agree2 (0x7f11002d) is greater than agree18 (0x7f11002c),
   * and stepping through the values does not visit them from 1 to 18.
   */
  public static final int agree1=0x7f110023;
  public static final int agree10=0x7f110024;
  public static final int agree11=0x7f110025;
  public static final int agree12=0x7f110026;
  public static final int agree13=0x7f110027;
  public static final int agree14=0x7f110028;
  public static final int agree15=0x7f110029;
  public static final int agree16=0x7f11002a;
  public static final int agree17=0x7f11002b;
  public static final int agree18=0x7f11002c;
  public static final int agree2=0x7f11002d;
  public static final int agree3=0x7f11002e;
  public static final int agree4=0x7f11002f;
  public static final int agree5=0x7f110030;
  public static final int agree6=0x7f110031;
  public static final int agree7=0x7f110032;
  public static final int agree8=0x7f110033;
  public static final int agree9=0x7f110034;
  /**
   * alreay_exist keeps its spelling, and code must reference the field by exactly that name.
   */
  public static final int alreay_exist=0x7f110035;
  public static final int app_all_name=0x7f110037;
  public static final int app_all_names=0x7f110038;
  public static final int app_name=0x7f110039;
  public static final int camera_continuation=0x7f110044;
  public static final int camera_single=0x7f110045;
  public static final int clair=0x7f11004a;
  public static final int com_google_firebase_crashlytics_mapping_file_id=0x7f11004c;
  public static final int confirm=0x7f110076;
  public static final int copy=0x7f110077;
  public static final int copy_success=0x7f110078;
  public static final int create=0x7f11007a;
  public static final int create_pdf=0x7f11007b;
  public static final int create_private_pdf=0x7f11007c;
  public static final int delete=0x7f11007d;
  public static final int delete_dialog=0x7f11007e;
  public static final int delete_succes=0x7f11007f;
  public static final int edit=0x7f110080;
  public static final int edit_file=0x7f110081;
  public static final int edit_title_name=0x7f110082;
  /**
   * empty_no_data (0x7f110083) and no_data (0x7f1100f4) are distinct text IDs, and R$id.no_data
   * (0x7f0801fe) names a view, not text.
   */
  public static final int empty_no_data=0x7f110083;
  public static final int facebook_app_id=0x7f110088;
  public static final int facebook_client_token=0x7f110089;
  public static final int first_fragment_label=0x7f11008d;
  public static final int gcm_defaultSenderId=0x7f11008e;
  public static final int go_cancel=0x7f11008f;
  public static final int go_edit=0x7f110090;
  public static final int go_merge=0x7f110091;
  public static final int google_api_key=0x7f110092;
  public static final int google_app_id=0x7f110093;
  public static final int google_crash_reporting_api_key=0x7f110094;
  public static final int google_storage_bucket=0x7f110095;
  public static final int home=0x7f110097;
  public static final int language_english=0x7f11009b;
  public static final int language_french=0x7f11009c;
  public static final int language_germany=0x7f11009d;
  public static final int language_jp=0x7f11009e;
  public static final int language_selection=0x7f11009f;
  public static final int language_spanish=0x7f1100a0;
  public static final int lorem_ipsum=0x7f1100a1;
  public static final int main_recent=0x7f1100b1;
  public static final int merge=0x7f1100c6;
  public static final int merge_pdf=0x7f1100c7;
  public static final int modified_success=0x7f1100c9;
  public static final int next=0x7f1100f3;
  public static final int no_data=0x7f1100f4;
  public static final int not_avaliable=0x7f1100f5;
  public static final int open_file=0x7f110100;
  /**
   * page_scroll1 and page_scroll2 here are strings; R$id has fields with the same names at
   * 0x7f08020f and 0x7f080210.
   */
  public static final int page_scroll1=0x7f110101;
  public static final int page_scroll2=0x7f110102;
  public static final int pdf=0x7f110108;
  public static final int previous=0x7f110109;
  public static final int private_pdf=0x7f11010a;
  public static final int progress_text=0x7f11010b;
  public static final int project_id=0x7f11010c;
  public static final int pws_hint_enter=0x7f11010d;
  public static final int pws_hint_set=0x7f11010e;
  public static final int recycle_bin=0x7f11010f;
  /**
   * rename (0x7f110110) and renme (0x7f110111) are separate consecutive IDs, and both compile, so
   * picking one over the other changes which text appears.
   */
  public static final int rename=0x7f110110;
  public static final int renme=0x7f110111;
  public static final int restore=0x7f110112;
  public static final int restore_succes=0x7f110113;
  public static final int scan=0x7f11011b;
  public static final int scan_again=0x7f11011c;
  public static final int scan_report_title=0x7f11011d;
  public static final int search=0x7f11011e;
  public static final int second_fragment_label=0x7f110120;
  public static final int set_pwd=0x7f110121;
  public static final int set_pwd2=0x7f110122;
  public static final int set_up=0x7f110123;
  /**
   * The settings_ entries mix capital and lowercase second words; Privacy_policy, Service_Terms
   * and Share sort before help and language because uppercase letters precede lowercase ones.
   */
  public static final int settings_Privacy_policy=0x7f110124;
  public static final int settings_Service_Terms=0x7f110125;
  public static final int settings_Share=0x7f110126;
  public static final int settings_help=0x7f110127;
  public static final int settings_language=0x7f110128;
  public static final int share=0x7f110129;
  public static final int success_report=0x7f11012b;
  /**
   * user_name_hint, at 0x7f110134, is the largest value in this class.
   */
  public static final int user_name_hint=0x7f110134;
}
