/*
 * Holds a table of named integer identifiers for drawable images, so other code can pass a
 * readable field such as acne instead of a raw number. The class is final, cannot be constructed
 * from outside, and has no methods. Each member is a public static int that gets its value when
 * the class is first loaded; callers read the field and hand the number on. The fields are listed
 * in plain character order of their names, and their values run from 2131231325 up to 2131233511
 * with gaps, so one identifier cannot be derived from another by adding a fixed offset.
 */
package com.base.architecture.io;

/**
 * The class has only static fields, so it works purely as a namespace: callers write
 * R$drawable.name and never need an instance. Making it final means no subclass can add to or
 * shadow these names. Every initializer runs together in the class's static initialization,
 * triggered by the first read of any field.
 */
public final class R$drawable {

    /**
     * This private constructor keeps other classes from creating instances, which would carry no
     * data of their own since every member is static. Nothing in this class calls it.
     */
    private R$drawable() {
    }

    /**
     * This is the lowest value in the table, 2131231325; the last field, x_icon_join_community,
     * holds the highest, 2131233511, a span of 2186. The fields are not final, so Java does not
     * treat them as compile-time constants. A caller reads the current value at run time rather
     * than having it copied into its own bytecode, and a field like this cannot be used as a case
     * label in a switch, so code that branches on these ids must compare with if/else instead.
     */
    public static int abdomenial_pain = 2131231325;

    /**
     * Inside a run of adjacent names the values step by one: acne is 2131231326, one above
     * abdomenial_pain, and ad_medicine_bg and add_medicine follow at 2131231327 and 2131231328.
     * That step holds only within such runs, as the next field shows.
     */
    public static int acne = 2131231326;

    public static int ad_medicine_bg = 2131231327;

    public static int add_medicine = 2131231328;

    /**
     * alert_survey jumps to 2131231332, four above add_medicine at 2131231328. Code that walks
     * from one id to the next by adding one would therefore land on numbers that no field here
     * holds.
     */
    public static int alert_survey = 2131231332;

    public static int angry_mood_graph = 2131231333;

    public static int anxious_mood_graph = 2131231334;

    public static int app_icon2 = 2131231335;

    public static int app_language_v43 = 2131231336;

    public static int app_lock_v43 = 2131231337;

    public static int app_lock_v56 = 2131231338;

    /**
     * Another jump: aroow_subs_v21_2 is 2131231389, which is 51 above app_lock_v56 at 2131231338.
     */
    public static int aroow_subs_v21_2 = 2131231389;

    public static int arrow3 = 2131231390;

    /**
     * Plain and round avatar forms interleave. avatar_N is 2131231391 + 2 × (N − 1), and
     * avatar_N_round is one above it. For N = 3 that gives avatar_3 = 2131231395 and
     * avatar_3_round = 2131231396. Picking an avatar by number therefore needs a stride of two, or
     * an explicit mapping to the named fields. Adding N − 1 instead would land on a round form:
     * avatar_1 + 1 is avatar_1_round, not avatar_2.
     */
    public static int avatar_1 = 2131231391;

    public static int avatar_1_round = 2131231392;

    public static int avatar_2 = 2131231393;

    public static int avatar_2_round = 2131231394;

    public static int avatar_3 = 2131231395;

    public static int avatar_3_round = 2131231396;

    public static int avatar_4 = 2131231397;

    public static int avatar_4_round = 2131231398;

    /**
     * avatar_preg_goal2 comes after avatar_4_round because the digit 4 sorts before the letter p.
     * The list follows plain character order: digits before the underscore, and the underscore
     * before lowercase letters.
     */
    public static int avatar_preg_goal2 = 2131231399;

    public static int avg_cycle_length_chat = 2131231402;

    public static int avg_period_length_chat = 2131231403;

    /**
     * back_arrow_v11 and back_btn_new sort ahead of backache (2131231406) because the underscore
     * comes before the letter a. Names that share a stem are therefore not always grouped
     * together.
     */
    public static int back_arrow_v11 = 2131231404;

    public static int back_btn_new = 2131231405;

    public static int backache = 2131231406;

    public static int background_music_icon = 2131231407;

    public static int bar_graph_spotlight = 2131231408;

    public static int barrier_methods_icon = 2131231409;

    public static int baseline_info_outline_24 = 2131231410;

    /**
     * bg11 (2131231411) comes before every bg_ field because the digit 1 sorts ahead of the
     * underscore. A scan for background entries by prefix has to account for both bg and bg_
     * forms.
     */
    public static int bg11 = 2131231411;

    public static int bg_abnormal_cycle = 2131231412;

    public static int bg_ad_attr = 2131231413;

    public static int bg_ad_attr_promotion = 2131231414;

    public static int bg_ad_btn = 2131231415;

    public static int bg_ad_btn2 = 2131231416;

    public static int bg_chances_pregnancy = 2131231417;

    public static int bg_conceive_selected3 = 2131231418;

    public static int bg_conceive_unselected3 = 2131231419;

    /**
     * A shorter name sorts before any longer name that begins with it, so suffixed forms follow
     * their stem with consecutive values. bg_cv_calendar is 2131231420, bg_cv_calendar_mh
     * 2131231421, bg_cv_calendar_mh2 2131231422 and bg_cv_calendar_selected 2131231423.
     */
    public static int bg_cv_calendar = 2131231420;

    public static int bg_cv_calendar_mh = 2131231421;

    public static int bg_cv_calendar_mh2 = 2131231422;

    public static int bg_cv_calendar_selected = 2131231423;

    public static int bg_cv_conception = 2131231424;

    public static int bg_cv_conception2 = 2131231425;

    /**
     * A trailing digit carries no arithmetic meaning. bg_cv_cycle_fill3 (2131231426) and
     * bg_cv_cycle_stats1 (2131231427) are simply neighbours in name order.
     */
    public static int bg_cv_cycle_fill3 = 2131231426;

    public static int bg_cv_cycle_stats1 = 2131231427;

    public static int bg_cv_feedback_options = 2131231428;

    public static int bg_cv_fertile_v17 = 2131231429;

    public static int bg_cv_hormones2 = 2131231430;

    public static int bg_cv_hormones3 = 2131231431;

    public static int bg_cv_log_no_data = 2131231432;

    public static int bg_cv_main = 2131231433;

    public static int bg_cv_main2 = 2131231434;

    public static int bg_cv_med_v22 = 2131231435;

    public static int bg_cv_medicine = 2131231436;

    public static int bg_cv_medicine2 = 2131231437;

    public static int bg_cv_medicine3 = 2131231438;

    public static int bg_cv_medicine_stats2 = 2131231439;

    public static int bg_cv_ovulation_v17 = 2131231440;

    public static int bg_cv_period_v17 = 2131231441;

    public static int bg_cv_pregnancy = 2131231442;

    public static int bg_cv_pregnancy_fill = 2131231443;

    public static int bg_cv_pregnancy_fill2 = 2131231444;

    public static int bg_cv_pregnancy_fill3 = 2131231445;

    public static int bg_cv_premium = 2131231446;

    public static int bg_cv_safe_v17 = 2131231447;

    public static int bg_cv_sleep_stats1 = 2131231448;

    public static int bg_cv_symptoms_new = 2131231449;

    public static int bg_cv_upodate2 = 2131231450;

    public static int bg_cv_water_stats1 = 2131231451;

    public static int bg_cv_weight_stats1 = 2131231452;

    public static int bg_delay_btn_no = 2131231453;

    public static int bg_delay_btn_yes = 2131231454;

    public static int bg_dr_rep_v59 = 2131231455;

    public static int bg_ed_code = 2131231456;

    public static int bg_end_cycle = 2131231457;

    public static int bg_enter_code1_v56 = 2131231458;

    public static int bg_fert_days_v30 = 2131231459;

    public static int bg_fertility4 = 2131231460;

    public static int bg_fertility_r1 = 2131231461;

    public static int bg_grad_subs = 2131231462;

    /**
     * The bg_log_ phase backgrounds are not one contiguous block. bg_log_fertile is 2131231463 and
     * bg_log_luteal 2131231464, but bg_log_ovulation (2131231468) and bg_log_period (2131231469)
     * come after the main and medicines entries, so a phase cannot be mapped to its id by an
     * offset from bg_log_fertile.
     */
    public static int bg_log_fertile = 2131231463;

    public static int bg_log_luteal = 2131231464;

    public static int bg_log_main = 2131231465;

    public static int bg_log_main_pregnancy = 2131231466;

    public static int bg_log_medicines_v7_2 = 2131231467;

    public static int bg_log_ovulation = 2131231468;

    public static int bg_log_period = 2131231469;

    public static int bg_log_pregnancy = 2131231470;

    public static int bg_log_selectedv24 = 2131231471;

    public static int bg_log_selectedv5 = 2131231472;

    public static int bg_log_shimmer = 2131231473;

    /**
     * The bg_log_stat_ run holds eleven consecutive values, from 2131231474 for breast to
     * 2131231484 for vaginal, ordered by the word after the prefix and not by any category
     * ranking.
     */
    public static int bg_log_stat_breast = 2131231474;

    public static int bg_log_stat_lifestyle = 2131231475;

    public static int bg_log_stat_medical = 2131231476;

    public static int bg_log_stat_menstruation = 2131231477;

    public static int bg_log_stat_mood = 2131231478;

    public static int bg_log_stat_ovulation = 2131231479;

    public static int bg_log_stat_physical = 2131231480;

    public static int bg_log_stat_pregnancy = 2131231481;

    public static int bg_log_stat_sex_drive = 2131231482;

    public static int bg_log_stat_symptoms = 2131231483;

    public static int bg_log_stat_vaginal = 2131231484;

    /**
     * bg_log_unselectedv24, v30, v38 and v5 occupy 2131231485 to 2131231488 with v5 last. The
     * comparison goes character by character and 5 is greater than 3, so version-like suffixes do
     * not sort by their numeric value.
     */
    public static int bg_log_unselectedv24 = 2131231485;

    public static int bg_log_unselectedv30 = 2131231486;

    public static int bg_log_unselectedv38 = 2131231487;

    public static int bg_log_unselectedv5 = 2131231488;

    public static int bg_log_weight_home = 2131231489;

    public static int bg_logs_r1 = 2131231490;

    public static int bg_logsn_v24 = 2131231491;

    public static int bg_main_fp = 2131231492;

    public static int bg_medicine_bottom_sheet_btn1 = 2131231493;

    public static int bg_medicine_bottom_sheet_btn1d = 2131231494;

    public static int bg_medicine_bottom_sheet_btn2 = 2131231495;

    public static int bg_medicine_bottom_sheet_btn2d = 2131231496;

    public static int bg_medicine_stats = 2131231497;

    public static int bg_medicine_statsn = 2131231498;

    public static int bg_medicine_tv_main = 2131231499;

    /**
     * bg_medicine_tv_taken plus its numbered forms 1 to 3 occupy 2131231500 to 2131231503.
     * bg_medicine_tv_to_take and its forms follow at 2131231504 to 2131231507. Each to_take
     * variant is therefore exactly four above the taken variant with the same number: taken2 is
     * 2131231502 and to_take2 is 2131231506.
     */
    public static int bg_medicine_tv_taken = 2131231500;

    public static int bg_medicine_tv_taken1 = 2131231501;

    public static int bg_medicine_tv_taken2 = 2131231502;

    public static int bg_medicine_tv_taken3 = 2131231503;

    public static int bg_medicine_tv_to_take = 2131231504;

    public static int bg_medicine_tv_to_take1 = 2131231505;

    public static int bg_medicine_tv_to_take2 = 2131231506;

    public static int bg_medicine_tv_to_take3 = 2131231507;

    public static int bg_mood_state_v24 = 2131231508;

    public static int bg_no_phase4 = 2131231509;

    public static int bg_normal_cycle = 2131231510;

    public static int bg_notes = 2131231511;

    public static int bg_notes_old = 2131231512;

    public static int bg_notes_p = 2131231513;

    public static int bg_only_cycle = 2131231514;

    public static int bg_overlay = 2131231515;

    public static int bg_ovulation4 = 2131231516;

    public static int bg_ovulation_days_v30 = 2131231517;

    public static int bg_ovulation_v30 = 2131231518;

    public static int bg_period4 = 2131231519;

    /**
     * Selected and unselected forms with the suffix 3 sit one apart, with the unselected one
     * above. bg_period_selected3 is 2131231520 and bg_period_unselected3 2131231521; the same
     * holds for the pregnancy pair at 2131231523/2131231524 and the conceive pair at
     * 2131231418/2131231419.
     */
    public static int bg_period_selected3 = 2131231520;

    public static int bg_period_unselected3 = 2131231521;

    public static int bg_pregnancy4v5 = 2131231522;

    public static int bg_pregnancy_selected3 = 2131231523;

    public static int bg_pregnancy_unselected3 = 2131231524;

    public static int bg_q_option_selected = 2131231525;

    public static int bg_q_option_unselected = 2131231526;

    public static int bg_reminder = 2131231527;

    public static int bg_reminder2 = 2131231528;

    public static int bg_reports_v56 = 2131231529;

    public static int bg_safe_days_v30 = 2131231530;

    public static int bg_selected_date2 = 2131231531;

    public static int bg_selected_region = 2131231532;

    public static int bg_shimmer_phase = 2131231533;

    public static int bg_small1 = 2131231534;

    public static int bg_start_cycle = 2131231535;

    public static int bg_symptoms_v30 = 2131231536;

    public static int bg_symptoms_v38 = 2131231537;

    public static int bg_temp_instructions1 = 2131231538;

    public static int bg_temp_key = 2131231539;

    public static int bg_today_v30 = 2131231540;

    public static int bg_today_v44 = 2131231541;

    public static int bg_track_cycle_nav = 2131231542;

    public static int bg_track_pregnancy_nav = 2131231543;

    public static int bg_tv_discomfort_selected_painful = 2131231544;

    public static int bg_tv_discomfort_unselected = 2131231545;

    public static int bg_tv_selected_heavy = 2131231546;

    public static int bg_tv_selected_mood = 2131231547;

    public static int bg_tv_selected_nothing = 2131231548;

    public static int bg_tv_selected_others = 2131231549;

    public static int bg_tv_selected_pms = 2131231550;

    public static int bg_tv_selected_unusual = 2131231551;

    public static int bg_tv_sleep_selected = 2131231552;

    public static int bg_tv_sleep_unselected = 2131231553;

    public static int bg_unselected_region = 2131231554;

    public static int bg_what_to_do_item = 2131231555;

    public static int bloating_img = 2131231556;

    public static int blood_loss_chat = 2131231557;

    /**
     * bordercyan is 2131231563, six above blood_loss_chat at 2131231557, another break in the
     * sequence.
     */
    public static int bordercyan = 2131231563;

    public static int bottom_nav_track_cycle = 2131231564;

    public static int bottom_nav_track_pregnancy = 2131231565;

    public static int bottom_sheet_bg = 2131231566;

    public static int breast_aware1 = 2131231567;

    public static int breast_aware2 = 2131231568;

    public static int breast_aware3 = 2131231569;

    public static int breast_tenderness = 2131231570;

    public static int breast_tenderness_img = 2131231571;

    public static int breathing_exercise_finish_iillus = 2131231572;

    public static int breathing_guide_icon = 2131231573;

    /**
     * The numbered breathing patterns sort before the plain one because digits precede the
     * underscore. breathing_pattern_bg is 2131231577, three above breathing_pattern1_bg at
     * 2131231574, not below it.
     */
    public static int breathing_pattern1_bg = 2131231574;

    public static int breathing_pattern2_bg = 2131231575;

    public static int breathing_pattern3_bg = 2131231576;

    public static int breathing_pattern_bg = 2131231577;

    public static int breathing_pattern_bg_pr = 2131231578;

    public static int breathing_pattern_checkbox = 2131231579;

    public static int breathing_pattern_icon = 2131231580;

    public static int breathing_pattern_selectedbox = 2131231581;

    public static int breathing_setting_progress_lay_bg = 2131231582;

    public static int breathing_settings = 2131231583;

    public static int breathing_settings_pr = 2131231584;

    public static int breathing_temp_for_testing = 2131231585;

    public static int bsheet_selected_future = 2131231586;

    public static int bsheet_selected_normal_f2 = 2131231587;

    public static int bsheet_unselected_past = 2131231588;

    public static int bst_val_btn = 2131231589;

    /**
     * bulb_v11 (2131231599) is ten above bst_val_btn (2131231589). Its _pr form is one above it,
     * as breathing_pattern_bg_pr and breathing_settings_pr are to their base names.
     */
    public static int bulb_v11 = 2131231599;

    public static int bulb_v11_pr = 2131231600;

    /**
     * The button_back numbers follow character order, not numeric order. button_back1 is
     * 2131231601, then button_back10, button_back11 and button_back1_st, and button_back2 is
     * 2131231605. So button_back1 + 1 is button_back10, and button_back2 sits four above
     * button_back1.
     */
    public static int button_back1 = 2131231601;

    public static int button_back10 = 2131231602;

    public static int button_back11 = 2131231603;

    public static int button_back1_st = 2131231604;

    public static int button_back2 = 2131231605;

    public static int button_back3 = 2131231606;

    public static int button_back4 = 2131231607;

    public static int button_back5 = 2131231608;

    public static int button_back6 = 2131231609;

    public static int button_back7 = 2131231610;

    public static int button_back8 = 2131231611;

    public static int button_back9 = 2131231612;

    public static int button_back_period_v33 = 2131231613;

    /**
     * A _pr form is not always one above its base. button_back_subs is 2131231614, but
     * button_back_subs_pr is 2131231617, three above it, because button_back_subs2 and
     * button_back_subs2_pr (2131231615 and 2131231616) sort in between.
     */
    public static int button_back_subs = 2131231614;

    public static int button_back_subs2 = 2131231615;

    public static int button_back_subs2_pr = 2131231616;

    public static int button_back_subs_pr = 2131231617;

    public static int cal_img_bg = 2131231618;

    public static int cal_img_bg_new = 2131231619;

    public static int cal_legendv30 = 2131231620;

    public static int calendar_male_v56 = 2131231621;

    public static int calendar_selector = 2131231622;

    public static int calm_img_v30 = 2131231623;

    public static int calm_mood_graph = 2131231624;

    /**
     * card1 to card9 are contiguous, so cardN = 2131231624 + N: card5 is 2131231629 and card9 is
     * 2131231633. Only nine cards exist, so the formula reaches no further.
     */
    public static int card1 = 2131231625;

    public static int card2 = 2131231626;

    public static int card3 = 2131231627;

    public static int card4 = 2131231628;

    public static int card5 = 2131231629;

    public static int card6 = 2131231630;

    public static int card7 = 2131231631;

    public static int card8 = 2131231632;

    public static int card9 = 2131231633;

    public static int celsius_bs = 2131231634;

    public static int changes_in_cervical_mucus = 2131231635;

    public static int chart_percent_bg = 2131231636;

    public static int chat_answers_bg = 2131231637;

    public static int chat_avatar = 2131231638;

    public static int chat_baby_growth = 2131231639;

    public static int chat_best_conception_days = 2131231640;

    public static int chat_bg = 2131231641;

    public static int chat_bg_answer = 2131231642;

    public static int chat_blood_loss_during_period = 2131231643;

    public static int chat_delay_periods = 2131231644;

    public static int chat_early_periods = 2131231645;

    public static int chat_edit_tv_bg = 2131231646;

    public static int chat_end_ovulation_sign = 2131231647;

    public static int chat_estopic_pregnancy = 2131231648;

    public static int chat_factors_effecting_fertility = 2131231649;

    public static int chat_icon = 2131231650;

    public static int chat_irregular_period = 2131231651;

    public static int chat_ovulation_discharge = 2131231652;

    public static int chat_period_never_occur = 2131231653;

    public static int chat_period_pain = 2131231654;

    public static int chat_pregnancy_bleed = 2131231655;

    public static int chat_pregnancy_cramps = 2131231656;

    public static int chat_pregnancy_weight_loss = 2131231657;

    public static int chat_questions_bg = 2131231658;

    public static int chat_when_fertility_end = 2131231659;

    /**
     * chatbot_ entries start at 2131231660, after chat_when_fertility_end at 2131231659, and not
     * next to chat_icon at 2131231650. The underscore in chat_ sorts before the b of chatbot, so
     * every chat_ field comes first.
     */
    public static int chatbot_answers_bg = 2131231660;

    public static int chatbot_icon = 2131231661;

    public static int chatbot_info_icon = 2131231662;

    public static int chatbot_info_illustration = 2131231663;

    public static int chatbot_splash_illustration = 2131231664;

    public static int chatbot_splash_illustration_bottom = 2131231665;

    public static int check_feedback = 2131231666;

    public static int check_radio = 2131231667;

    public static int check_selected_date_calender = 2131231668;

    public static int checkbox_selector = 2131231669;

    /**
     * The v35 circles are not consecutive: circle_f1_v35 is 2131231670, circle_l1_v35 2131231671
     * and circle_o1_v35 2131231673, with circle_medicine_stroke taking 2131231672 between them.
     */
    public static int circle_f1_v35 = 2131231670;

    public static int circle_l1_v35 = 2131231671;

    public static int circle_medicine_stroke = 2131231672;

    public static int circle_o1_v35 = 2131231673;

    public static int circle_period_1_unselected = 2131231674;

    public static int circle_period_stroke = 2131231675;

    public static int circle_pin_item = 2131231676;

    public static int circle_pregnancy_1_unselected = 2131231677;

    public static int circle_shape = 2131231678;

    public static int circle_shape_e = 2131231679;

    public static int circle_shimmer = 2131231680;

    public static int circle_sp_unselected = 2131231681;

    public static int circular_background_onboarding = 2131231682;

    public static int circular_seekbar_progress = 2131231683;

    public static int circular_seekbar_thumb = 2131231684;

    public static int clear_all_data_v43 = 2131231685;

    public static int clock_v30 = 2131231686;

    public static int clock_v43 = 2131231687;

    public static int close_button_articles = 2131231688;

    public static int close_v30 = 2131231689;

    public static int cloud_icon_bg_img = 2131231690;

    /**
     * conception_chat_icon is 2131231787, 97 above cloud_icon_bg_img at 2131231690, the widest
     * break so far in the list.
     */
    public static int conception_chat_icon = 2131231787;

    public static int conception_graph_spotlight = 2131231788;

    public static int conception_sperm = 2131231789;

    public static int confused_mood_graph = 2131231790;

    public static int constipation = 2131231791;

    public static int contraceptive__methods_icon = 2131231792;

    public static int copy_btn_notes = 2131231793;

    public static int copy_sp = 2131231794;

    /**
     * courses_img1 to courses_img4 are contiguous, from 2131231795 to 2131231798, so courses_imgN
     * = 2131231794 + N.
     */
    public static int courses_img1 = 2131231795;

    public static int courses_img2 = 2131231796;

    public static int courses_img3 = 2131231797;

    public static int courses_img4 = 2131231798;

    public static int cp_iv1 = 2131231799;

    public static int cp_iv2 = 2131231800;

    public static int cp_iv3 = 2131231801;

    public static int cramps_icon = 2131231802;

    public static int cramps_img = 2131231803;

    public static int cross_insights_v11 = 2131231804;

    public static int cross_main_v25 = 2131231805;

    public static int curdv43 = 2131231806;

    public static int custom_selector_checkbox = 2131231807;

    public static int custom_switch_background = 2131231808;

    public static int custom_switch_selector = 2131231809;

    public static int custom_thumb = 2131231810;

    public static int custom_track = 2131231811;

    public static int cycle_length_chat = 2131231812;

    public static int cycle_rec_v7 = 2131231813;

    public static int cycle_stats_cycle_length1 = 2131231814;

    public static int cycle_stats_cycle_status1 = 2131231815;

    public static int cycle_stats_period_length1 = 2131231816;

    public static int daily_notifications_v43 = 2131231817;

    public static int days_icon = 2131231818;

    public static int decreased_libido = 2131231819;

    /**
     * The four default_ backgrounds are consecutive, 2131231820 to 2131231823.
     * default_dialog_background2 is directly above default_dialog_background because the shorter
     * name sorts first.
     */
    public static int default_bottomsheet_background = 2131231820;

    public static int default_breathing_finish_background = 2131231821;

    public static int default_dialog_background = 2131231822;

    public static int default_dialog_background2 = 2131231823;

    public static int delay_p_ghari = 2131231824;

    public static int delay_period_chat = 2131231825;

    public static int delete_medicine = 2131231826;

    public static int discharge_color_chat = 2131231832;

    public static int discomfort_heavy_menstrual_flow = 2131231833;

    public static int discomfort_i_m_fine = 2131231834;

    public static int discomfort_mood_swings = 2131231835;

    public static int discomfort_others = 2131231836;

    public static int discomfort_painful_cramps = 2131231837;

    public static int discomfort_pms_symtoms = 2131231838;

    public static int discomfort_usual_discharge = 2131231839;

    public static int distracted_mood_graph = 2131231840;

    public static int dot = 2131231841;

    public static int dr_rep_v59 = 2131231842;

    public static int drawable_missed_v56 = 2131231843;

    public static int dummy_graph = 2131231846;

    public static int dummy_weight_graph_pr = 2131231847;

    public static int e_wheel_ui = 2131231848;

    public static int early_bs_b = 2131231849;

    public static int early_period_chat = 2131231850;

    public static int ed_bg = 2131231851;

    public static int ed_bg_none = 2131231852;

    public static int ed_bg_pregnancy = 2131231853;

    public static int edit_medicine = 2131231854;

    public static int edit_period_date_v43 = 2131231855;

    public static int edit_text_underline = 2131231856;

    public static int edit_v11_2 = 2131231857;

    public static int emergency_contraception_icon = 2131231858;

    public static int emojis_v56 = 2131231859;

    public static int emotional_icon = 2131231860;

    public static int emotional_wellbeing_chat = 2131231861;

    public static int emotional_wellbeing_icon = 2131231862;

    public static int enter_code_ic1 = 2131231863;

    public static int exhausted_mood_graph = 2131231864;

    /**
     * export_on_cloud (2131231960) is 96 above exhausted_mood_graph (2131231864). Range checks
     * that assume tightly packed ids would fail across such jumps.
     */
    public static int export_on_cloud = 2131231960;

    public static int f_screen1 = 2131231961;

    public static int f_screen2 = 2131231962;

    public static int facebook_icon_login = 2131231963;

    public static int faren_bs = 2131231964;

    public static int fatigue_img = 2131231965;

    public static int fb_icon_bg = 2131231966;

    public static int fb_icon_join_community = 2131231967;

    public static int fday_normal = 2131231968;

    public static int fday_start = 2131231969;

    public static int fday_today = 2131231970;

    public static int fday_txt_bg = 2131231971;

    /**
     * The feedback_ selected/unselected pairs are not evenly spaced. amazing is
     * 2131231972/2131231973 and bad is 2131231974/2131231975, but feedback_bg (2131231976) then
     * separates bad from good (2131231977/2131231978). A mood level cannot be mapped to its id
     * with one stride.
     */
    public static int feedback_amazing_selected = 2131231972;

    public static int feedback_amazing_unselected = 2131231973;

    public static int feedback_bad_selected = 2131231974;

    public static int feedback_bad_unselected = 2131231975;

    public static int feedback_bg = 2131231976;

    public static int feedback_good_selected = 2131231977;

    public static int feedback_good_unselected = 2131231978;

    public static int feedback_illustration = 2131231979;

    public static int feedback_okay_selected = 2131231980;

    public static int feedback_okay_unselected = 2131231981;

    public static int feedback_questions_new_bg = 2131231982;

    public static int feedback_questions_new_bg_selected = 2131231983;

    public static int feedback_terrible_selected = 2131231984;

    public static int feedback_terrible_unselected = 2131231985;

    public static int feedback_v59 = 2131231986;

    public static int feedbackitem_bg_selected = 2131231987;

    public static int feedbackitem_bg_unselected = 2131231988;

    public static int feedbackitem_bg_unselected_pink = 2131231989;

    public static int fert_nnn = 2131231990;

    public static int fertile_v17_img = 2131231991;

    public static int fertility_awarness_chat = 2131231992;

    public static int fertility_days_v43 = 2131231993;

    public static int fingerprint_icon = 2131231996;

    public static int five_stars = 2131231997;

    /**
     * The flg_ fields form one contiguous run of 23 values, from 2131231998 for flg_arabic to
     * 2131232020 for flg_vetnamese. A flag's id is 2131231998 plus its zero-based position in that
     * alphabetical run: flg_german is at position 6, giving 2131232004. israel and italy, at
     * 2131232464 and 2131232465, lie outside this run.
     */
    public static int flg_arabic = 2131231998;

    public static int flg_chaina = 2131231999;

    public static int flg_czech = 2131232000;

    public static int flg_danish = 2131232001;

    public static int flg_dutch = 2131232002;

    public static int flg_french = 2131232003;

    public static int flg_german = 2131232004;

    public static int flg_greek = 2131232005;

    public static int flg_india = 2131232006;

    public static int flg_indoneshia = 2131232007;

    public static int flg_italian = 2131232008;

    public static int flg_japanise = 2131232009;

    public static int flg_korea = 2131232010;

    public static int flg_malay = 2131232011;

    public static int flg_norwegian = 2131232012;

    public static int flg_persian = 2131232013;

    public static int flg_poland = 2131232014;

    public static int flg_russian = 2131232015;

    public static int flg_spanish = 2131232016;

    public static int flg_thai = 2131232017;

    public static int flg_turkish = 2131232018;

    public static int flg_uk = 2131232019;

    public static int flg_vetnamese = 2131232020;

    public static int flow_intensity_chat = 2131232021;

    public static int fogg_new = 2131232022;

    public static int food_avoidv43 = 2131232023;

    public static int food_consumev43 = 2131232024;

    public static int frame_v12_ca = 2131232025;

    public static int fruits_avoidv43 = 2131232026;

    public static int frustrated_mood_graph = 2131232027;

    public static int getslimv43 = 2131232028;

    public static int go_back_survery = 2131232029;

    public static int go_back_survey = 2131232030;

    public static int good_start_heart = 2131232031;

    public static int google_icon_login = 2131232032;

    public static int hand_icon_splash = 2131232035;

    public static int happy_mood_graph = 2131232036;

    /**
     * hc_icon1_v44 to hc_icon4_v44 are consecutive, 2131232037 to 2131232040, so hc_iconN_v44 =
     * 2131232036 + N.
     */
    public static int hc_icon1_v44 = 2131232037;

    public static int hc_icon2_v44 = 2131232038;

    public static int hc_icon3_v44 = 2131232039;

    public static int hc_icon4_v44 = 2131232040;

    public static int headaches_img = 2131232041;

    public static int heart1 = 2131232042;

    public static int heavy_period_stat_ind = 2131232043;

    public static int hi_sign = 2131232044;

    /**
     * The high_temp_ quartet takes four consecutive values in the fixed order bg, bg2, desc_bg,
     * selected_bg, starting at 2131232045. The low_temp_ (2131232678), normal_temp_ (2131232990)
     * and v_high_temp_ (2131233471) quartets use the same layout, so within any one of them
     * selected_bg is the first value + 3.
     */
    public static int high_temp_bg = 2131232045;

    public static int high_temp_bg2 = 2131232046;

    public static int high_temp_desc_bg = 2131232047;

    public static int high_temp_selected_bg = 2131232048;

    public static int home_menu = 2131232049;

    public static int home_selector = 2131232050;

    public static int hormonal_contraceptives_icon = 2131232051;

    public static int hormones_decrease_indication = 2131232052;

    public static int hormones_graph_spotlight = 2131232053;

    public static int hormones_increase_indication = 2131232054;

    public static int hormones_res_circle = 2131232055;

    public static int hot_flashes = 2131232056;

    public static int how_much_painv43 = 2131232057;

    public static int how_ovulation_affect_you = 2131232058;

    public static int how_to_delayv43 = 2131232059;

    public static int how_to_pregnant = 2131232060;

    public static int hydrated_rec_v7 = 2131232061;

    public static int hydratedv43 = 2131232062;

    public static int i_dont_know_emoji = 2131232063;

    /**
     * ia_share_code_arrow_up (2131232090) is 26 above ia_arrow_up (2131232064). The matching
     * ic_share_code_arrow_down is much further on, at 2131232335, so the up and down arrows are
     * not neighbours.
     */
    public static int ia_arrow_up = 2131232064;

    public static int ia_share_code_arrow_up = 2131232090;

    public static int ic_add_medicine = 2131232093;

    public static int ic_alert1 = 2131232094;

    public static int ic_alert1_p = 2131232095;

    public static int ic_android = 2131232096;

    public static int ic_apply = 2131232097;

    public static int ic_apply_p = 2131232098;

    public static int ic_arrow_down = 2131232100;

    public static int ic_arrow_down_theme = 2131232102;

    public static int ic_arrow_log = 2131232103;

    public static int ic_arrow_log3 = 2131232104;

    public static int ic_arrow_right = 2131232105;

    public static int ic_arrow_right2 = 2131232106;

    public static int ic_arrow_up = 2131232107;

    public static int ic_avatar1 = 2131232108;

    public static int ic_back = 2131232109;

    public static int ic_back_p = 2131232110;

    public static int ic_bg_medicine_circle = 2131232111;

    public static int ic_bg_medicine_icon_selected = 2131232112;

    public static int ic_bg_medicine_icon_unselected = 2131232113;

    public static int ic_bg_v54 = 2131232114;

    public static int ic_blood = 2131232115;

    public static int ic_bulb_v11 = 2131232116;

    public static int ic_bullet_point = 2131232117;

    public static int ic_bullet_v44 = 2131232118;

    public static int ic_cal_v33 = 2131232119;

    public static int ic_calendar2_pink_v7 = 2131232120;

    public static int ic_calendar2_v7 = 2131232121;

    public static int ic_calendar2_white_v7 = 2131232122;

    public static int ic_calendar3_v7 = 2131232123;

    public static int ic_calendar_capsule = 2131232124;

    public static int ic_calendar_main = 2131232125;

    public static int ic_calendar_v7 = 2131232126;

    public static int ic_calender_pregnancy = 2131232127;

    public static int ic_change_stylev5 = 2131232134;

    public static int ic_change_stylev5g = 2131232135;

    public static int ic_clock = 2131232137;

    public static int ic_close2 = 2131232139;

    public static int ic_countdown_bg = 2131232140;

    public static int ic_cross_pin_v7 = 2131232141;

    public static int ic_cross_wta = 2131232142;

    public static int ic_custom = 2131232143;

    public static int ic_cv_hydrated1_v7 = 2131232144;

    public static int ic_cycle_stats1 = 2131232145;

    public static int ic_delete_notes_v25 = 2131232146;

    public static int ic_delete_notes_v25p = 2131232147;

    public static int ic_difficulty_sleep_selected = 2131232148;

    public static int ic_difficulty_sleep_unselected = 2131232149;

    public static int ic_dot = 2131232150;

    public static int ic_download1_v7 = 2131232151;

    public static int ic_dropdown_v28 = 2131232152;

    public static int ic_dummy_bmi = 2131232153;

    public static int ic_early_v12 = 2131232154;

    public static int ic_eclipse = 2131232155;

    public static int ic_edit3_v7 = 2131232156;

    public static int ic_edit_dates_v7 = 2131232157;

    public static int ic_edit_log = 2131232158;

    public static int ic_edit_log_pr = 2131232159;

    public static int ic_edit_medicine = 2131232160;

    public static int ic_edit_pregnancy = 2131232161;

    public static int ic_edit_profile = 2131232162;

    public static int ic_edit_profile_p = 2131232163;

    public static int ic_edit_reminder = 2131232164;

    public static int ic_edit_reminder2 = 2131232165;

    public static int ic_enter_code2 = 2131232166;

    public static int ic_enter_v7 = 2131232167;

    public static int ic_fb = 2131232170;

    public static int ic_fert_v30_u = 2131232171;

    public static int ic_fertility_day = 2131232172;

    public static int ic_fertility_r1 = 2131232173;

    public static int ic_fertility_today = 2131232174;

    public static int ic_filled_star = 2131232175;

    public static int ic_floating_v7 = 2131232176;

    public static int ic_flower1 = 2131232177;

    public static int ic_flower1_pr = 2131232178;

    public static int ic_flower_v7 = 2131232179;

    public static int ic_flower_v7_pr = 2131232180;

    /**
     * The ic_goal_ entries run 2131232181 to 2131232187. The three selected forms come first, then
     * the three goal images, and ic_goal_unselected comes last, so a selected form and its goal
     * image are three apart: ic_goal_selected_cycle is 2131232182 and ic_goal_track_cycle is
     * 2131232184.
     */
    public static int ic_goal_selected_concieve = 2131232181;

    public static int ic_goal_selected_cycle = 2131232182;

    public static int ic_goal_selected_pregnancy = 2131232183;

    public static int ic_goal_track_cycle = 2131232184;

    public static int ic_goal_track_pregnancy = 2131232185;

    public static int ic_goal_try_conceive = 2131232186;

    public static int ic_goal_unselected = 2131232187;

    public static int ic_header_icon = 2131232188;

    /**
     * Each ic_health_ answer has its selected form one below its unselected form, for example no
     * at 2131232189/2131232190 and yes at 2131232196/2131232197. ic_health_tick at 2131232191
     * breaks the run of pairs.
     */
    public static int ic_health_no_selected = 2131232189;

    public static int ic_health_no_unselected = 2131232190;

    public static int ic_health_tick = 2131232191;

    public static int ic_health_uncertain_selected = 2131232192;

    public static int ic_health_uncertain_unselected = 2131232193;

    public static int ic_health_used_to_selected = 2131232194;

    public static int ic_health_used_to_unselected = 2131232195;

    public static int ic_health_yes_selected = 2131232196;

    public static int ic_health_yes_unselected = 2131232197;

    public static int ic_heavy_discomfort = 2131232198;

    public static int ic_home_add = 2131232199;

    public static int ic_home_main = 2131232200;

    public static int ic_icon_not_v11 = 2131232201;

    /**
     * ic_ind_s2 (2131232210) is five above ic_ind_p2 (2131232205), not one, because the four
     * ic_ind_reports_ fields sort between p and s.
     */
    public static int ic_ind_f2 = 2131232202;

    public static int ic_ind_l2 = 2131232203;

    public static int ic_ind_o2 = 2131232204;

    public static int ic_ind_p2 = 2131232205;

    public static int ic_ind_reports_fertile = 2131232206;

    public static int ic_ind_reports_ovulation = 2131232207;

    public static int ic_ind_reports_periods = 2131232208;

    public static int ic_ind_reports_safe = 2131232209;

    public static int ic_ind_s2 = 2131232210;

    public static int ic_indication_fertile = 2131232211;

    public static int ic_indication_ovulation = 2131232212;

    public static int ic_indication_period = 2131232213;

    public static int ic_indicator_cycle = 2131232214;

    public static int ic_info_v24 = 2131232215;

    public static int ic_insomnia_selected = 2131232216;

    public static int ic_insomnia_unselected = 2131232217;

    public static int ic_insta = 2131232218;

    public static int ic_iv_change_lang_2 = 2131232219;

    public static int ic_iv_drop = 2131232220;

    public static int ic_lack_sleep_selected = 2131232222;

    public static int ic_lack_sleep_unselected = 2131232223;

    public static int ic_language_selected = 2131232224;

    public static int ic_language_unselected = 2131232225;

    public static int ic_launcher_background = 2131232226;

    public static int ic_launcher_foreground = 2131232227;

    public static int ic_left_v24 = 2131232228;

    public static int ic_lock_v43 = 2131232229;

    public static int ic_log_fertile = 2131232230;

    public static int ic_log_luteal = 2131232231;

    public static int ic_log_ovulation = 2131232232;

    public static int ic_log_period = 2131232233;

    public static int ic_log_periods_physicalactivity_walk = 2131232234;

    public static int ic_log_periods_pregnancytest_ovulation_mymethod = 2131232235;

    public static int ic_log_pregnancy = 2131232236;

    public static int ic_logo1 = 2131232237;

    public static int ic_logout1 = 2131232238;

    public static int ic_logout_grey = 2131232239;

    public static int ic_logs_r1 = 2131232240;

    public static int ic_manage_acc = 2131232244;

    public static int ic_manage_acc2 = 2131232245;

    public static int ic_manage_acc2p = 2131232246;

    public static int ic_manage_acc_no = 2131232247;

    public static int ic_manage_acc_no2 = 2131232248;

    public static int ic_manage_acc_p = 2131232249;

    public static int ic_med_icon_home_v7 = 2131232250;

    public static int ic_med_v9 = 2131232251;

    public static int ic_medicine_found_ind = 2131232252;

    public static int ic_medicine_missed = 2131232253;

    public static int ic_medicine_skipped = 2131232254;

    public static int ic_medicine_state_pending = 2131232255;

    public static int ic_medicine_state_taken = 2131232256;

    /**
     * The menstrual regular/irregular/uncertain selected and unselected pairs are split by the
     * selected_tick fields. ic_menstrual_regular_unselected is 2131232260, while
     * ic_menstrual_uncertain_selected is 2131232264.
     */
    public static int ic_menstrual_irregular_selected = 2131232257;

    public static int ic_menstrual_irregular_unselected = 2131232258;

    public static int ic_menstrual_regular_selected = 2131232259;

    public static int ic_menstrual_regular_unselected = 2131232260;

    public static int ic_menstrual_selected_tick_irregular = 2131232261;

    public static int ic_menstrual_selected_tick_regular = 2131232262;

    public static int ic_menstrual_selected_tick_uncertain = 2131232263;

    public static int ic_menstrual_uncertain_selected = 2131232264;

    public static int ic_menstrual_uncertain_unselected = 2131232265;

    public static int ic_menstrual_unselected_tick = 2131232266;

    public static int ic_mood_discomfort = 2131232267;

    public static int ic_more_vert = 2131232268;

    public static int ic_next_calendar = 2131232274;

    public static int ic_no_data_weight = 2131232275;

    public static int ic_no_medicine_placeholder = 2131232276;

    public static int ic_non_oc = 2131232277;

    public static int ic_nothing_discomfort = 2131232278;

    public static int ic_offer_clock = 2131232279;

    public static int ic_others_discomfort = 2131232282;

    public static int ic_overview = 2131232283;

    public static int ic_overview_pregnancy = 2131232284;

    public static int ic_ovul_v30_u = 2131232285;

    public static int ic_ovulation = 2131232286;

    public static int ic_ovulation_pointer_day = 2131232287;

    public static int ic_ovulation_pointer_today = 2131232288;

    public static int ic_ovulation_today = 2131232289;

    public static int ic_ovulation_v30_2 = 2131232290;

    public static int ic_ovulution_day = 2131232291;

    public static int ic_painful_discomfort = 2131232292;

    public static int ic_period_day = 2131232295;

    public static int ic_period_day_with_checkbox = 2131232296;

    public static int ic_period_v30_u = 2131232297;

    public static int ic_period_v33_late = 2131232298;

    public static int ic_play_v35 = 2131232299;

    public static int ic_pms_discomfort = 2131232300;

    /**
     * ic_pregnancy_baby1 to ic_pregnancy_baby8 are contiguous, so the id for stage N is 2131232300
     * + N for N from 1 to 8: baby5 is 2131232305.
     */
    public static int ic_pregnancy_baby1 = 2131232301;

    public static int ic_pregnancy_baby2 = 2131232302;

    public static int ic_pregnancy_baby3 = 2131232303;

    public static int ic_pregnancy_baby4 = 2131232304;

    public static int ic_pregnancy_baby5 = 2131232305;

    public static int ic_pregnancy_baby6 = 2131232306;

    public static int ic_pregnancy_baby7 = 2131232307;

    public static int ic_pregnancy_baby8 = 2131232308;

    public static int ic_prev_calendar = 2131232309;

    public static int ic_reminder_main = 2131232310;

    public static int ic_remove_ad_sett = 2131232311;

    public static int ic_reports_bg_img = 2131232312;

    public static int ic_reports_main = 2131232313;

    public static int ic_right_v24 = 2131232314;

    public static int ic_ring1 = 2131232315;

    public static int ic_round_period_day = 2131232317;

    public static int ic_safe_v30_2 = 2131232322;

    public static int ic_safe_v30_u = 2131232323;

    public static int ic_saving_pregnancy = 2131232324;

    public static int ic_saving_supplements = 2131232325;

    public static int ic_search3 = 2131232326;

    public static int ic_selected_date = 2131232328;

    public static int ic_selected_date_medicine = 2131232329;

    public static int ic_selection_period = 2131232330;

    public static int ic_send_chat_btn_temp = 2131232331;

    public static int ic_setting_main = 2131232332;

    public static int ic_setting_v45 = 2131232333;

    public static int ic_setting_v48 = 2131232334;

    public static int ic_share_code_arrow_down = 2131232335;

    public static int ic_share_grl = 2131232336;

    public static int ic_skip = 2131232337;

    public static int ic_sleep_else_selected = 2131232338;

    public static int ic_sleep_else_unselected = 2131232339;

    public static int ic_sleep_r1 = 2131232340;

    public static int ic_sleep_well_selected = 2131232341;

    public static int ic_sleep_well_unselected = 2131232342;

    /**
     * ic_sp_faq1 to ic_sp_faq3 are consecutive, 2131232343 to 2131232345.
     */
    public static int ic_sp_faq1 = 2131232343;

    public static int ic_sp_faq2 = 2131232344;

    public static int ic_sp_faq3 = 2131232345;

    public static int ic_sub_exit = 2131232346;

    public static int ic_survey_bg_img = 2131232347;

    public static int ic_survey_option_selected = 2131232348;

    public static int ic_survey_option_unselected = 2131232349;

    public static int ic_symptom_indication3 = 2131232350;

    public static int ic_sync_grey = 2131232351;

    public static int ic_sync_pink = 2131232352;

    public static int ic_sync_v25 = 2131232353;

    public static int ic_tala_new = 2131232354;

    public static int ic_tala_newp = 2131232355;

    /**
     * ic_temp_tips1 to ic_temp_tips5 are contiguous, so tip N is 2131232355 + N: tips3 is
     * 2131232358.
     */
    public static int ic_temp_tips1 = 2131232356;

    public static int ic_temp_tips2 = 2131232357;

    public static int ic_temp_tips3 = 2131232358;

    public static int ic_temp_tips4 = 2131232359;

    public static int ic_temp_tips5 = 2131232360;

    public static int ic_tick_calendar_v7 = 2131232361;

    public static int ic_tick_date3_v7 = 2131232362;

    public static int ic_tick_name_cycle = 2131232363;

    public static int ic_tick_name_medicine = 2131232364;

    public static int ic_tick_name_pregnancy = 2131232365;

    public static int ic_tick_q_option_unselected = 2131232366;

    public static int ic_tick_selected_medicine = 2131232367;

    public static int ic_tick_selected_medicine2 = 2131232368;

    public static int ic_tick_selected_medicine_new = 2131232369;

    public static int ic_tick_subs1 = 2131232370;

    public static int ic_tick_subs2 = 2131232371;

    public static int ic_tick_unselected_medicine = 2131232372;

    public static int ic_tick_unselected_medicine_new = 2131232373;

    public static int ic_tick_v24_2 = 2131232374;

    public static int ic_tick_wtd = 2131232375;

    public static int ic_today_date1 = 2131232376;

    public static int ic_today_date2 = 2131232377;

    public static int ic_today_date_track_pregnancy = 2131232378;

    public static int ic_today_medicine_2 = 2131232379;

    public static int ic_twitter = 2131232380;

    public static int ic_unfilled_star = 2131232381;

    public static int ic_unusual_discomfort = 2131232382;

    public static int ic_waking_night_selected = 2131232385;

    public static int ic_waking_night_unselected = 2131232386;

    public static int ic_waking_tired_selected = 2131232387;

    public static int ic_waking_tired_unselected = 2131232388;

    public static int ic_warning = 2131232389;

    /**
     * ic_water_r1 to ic_water_r3 sit at 2131232390, 2131232391 and 2131232392.
     */
    public static int ic_water_r1 = 2131232390;

    public static int ic_water_r2 = 2131232391;

    public static int ic_water_r3 = 2131232392;

    public static int ic_weigh_value_bg = 2131232393;

    public static int ic_weight_stats1 = 2131232394;

    public static int ic_weight_stats_r2 = 2131232395;

    public static int ic_weight_stats_text = 2131232396;

    public static int ic_whatsapp = 2131232397;

    /**
     * icon512 (2131232402) sorts between icon4_v38 and icon5_v38 because 1 comes before _. So
     * icon5_v38 is 2131232403, five above icon1_v38 at 2131232398, while icon4_v38 is only three
     * above it.
     */
    public static int icon1_v38 = 2131232398;

    public static int icon2_v38 = 2131232399;

    public static int icon3_v38 = 2131232400;

    public static int icon4_v38 = 2131232401;

    public static int icon512 = 2131232402;

    public static int icon5_v38 = 2131232403;

    /**
     * icons_item_m1 to icons_item_m5 are contiguous at 2131232404 + N: m5 is 2131232409.
     */
    public static int icons_item_m1 = 2131232405;

    public static int icons_item_m2 = 2131232406;

    public static int icons_item_m3 = 2131232407;

    public static int icons_item_m4 = 2131232408;

    public static int icons_item_m5 = 2131232409;

    /**
     * img is 2131232421, and img_article_details_1 to _9 follow contiguously, so article detail N
     * is 2131232421 + N: _9 is 2131232430.
     */
    public static int img = 2131232421;

    public static int img_article_details_1 = 2131232422;

    public static int img_article_details_2 = 2131232423;

    public static int img_article_details_3 = 2131232424;

    public static int img_article_details_4 = 2131232425;

    public static int img_article_details_5 = 2131232426;

    public static int img_article_details_6 = 2131232427;

    public static int img_article_details_7 = 2131232428;

    public static int img_article_details_8 = 2131232429;

    public static int img_article_details_9 = 2131232430;

    public static int img_permission_v11 = 2131232431;

    public static int img_symptoms_bordered = 2131232432;

    public static int img_wntd_bordered = 2131232433;

    public static int img_wtd_bordered = 2131232434;

    public static int improved_focus_img = 2131232435;

    public static int increase_appetite = 2131232436;

    public static int increase_energy_level = 2131232437;

    public static int increase_thurst = 2131232438;

    public static int info_icon_chatbot = 2131232440;

    public static int info_survey = 2131232441;

    public static int inner_fert_v33 = 2131232442;

    public static int inner_ovul_v33 = 2131232443;

    public static int inner_period_v33 = 2131232444;

    public static int inner_period_v33_late = 2131232445;

    public static int inner_safe_v33 = 2131232446;

    /**
     * The insights_ni2_ run (2131232447 to 2131232453) comes before insights_ni_ because 2 sorts
     * before _. insights_ni_1 is therefore 2131232454, seven above insights_ni2_1.
     */
    public static int insights_ni2_1 = 2131232447;

    public static int insights_ni2_2 = 2131232448;

    public static int insights_ni2_3 = 2131232449;

    public static int insights_ni2_4 = 2131232450;

    public static int insights_ni2_5 = 2131232451;

    public static int insights_ni2_6 = 2131232452;

    public static int insights_ni2_7 = 2131232453;

    public static int insights_ni_1 = 2131232454;

    public static int insights_ni_2 = 2131232455;

    public static int insights_ni_3 = 2131232456;

    public static int insights_ni_4 = 2131232457;

    public static int insights_ni_5 = 2131232458;

    public static int insta_icon_bg = 2131232459;

    public static int insta_icon_join_community = 2131232460;

    public static int irregular_emoji = 2131232461;

    public static int irregular_period_chat = 2131232462;

    public static int irritability = 2131232463;

    public static int israel = 2131232464;

    public static int italy = 2131232465;

    public static int iv_cal_v30 = 2131232466;

    public static int iv_cal_v30_w = 2131232467;

    public static int iv_edit_profile_firebase = 2131232468;

    public static int iv_enter_code3_v56 = 2131232469;

    public static int iv_minus1 = 2131232470;

    public static int iv_no_notes = 2131232471;

    public static int iv_plus1 = 2131232472;

    /**
     * iv_temp_happens1 to iv_temp_happens4 are consecutive, so image N is 2131232472 + N.
     */
    public static int iv_temp_happens1 = 2131232473;

    public static int iv_temp_happens2 = 2131232474;

    public static int iv_temp_happens3 = 2131232475;

    public static int iv_temp_happens4 = 2131232476;

    public static int join_community_bg = 2131232477;

    public static int join_our_community_bg = 2131232478;

    public static int join_our_community_bg_new = 2131232479;

    public static int join_our_community_fb = 2131232480;

    public static int join_our_community_insta = 2131232481;

    public static int join_our_community_linkedin = 2131232482;

    public static int join_our_community_twitter = 2131232483;

    public static int joint_or_muscle_aches = 2131232484;

    public static int language_bg_splash_new = 2131232485;

    public static int language_icon_new = 2131232486;

    public static int language_onboarding = 2131232487;

    public static int language_onboarding_v20 = 2131232488;

    public static int larcs_icon = 2131232489;

    public static int late_clock = 2131232490;

    public static int late_f1_v35 = 2131232491;

    /**
     * Each late_insights image is followed by its d form. late_insights_ivN is 2131232490 + 2 × N,
     * and the d form is one above it: N = 4 gives iv4 = 2131232498 and iv4d = 2131232499.
     */
    public static int late_insights_iv1 = 2131232492;

    public static int late_insights_iv1d = 2131232493;

    public static int late_insights_iv2 = 2131232494;

    public static int late_insights_iv2d = 2131232495;

    public static int late_insights_iv3 = 2131232496;

    public static int late_insights_iv3d = 2131232497;

    public static int late_insights_iv4 = 2131232498;

    public static int late_insights_iv4d = 2131232499;

    public static int late_insights_iv5 = 2131232500;

    public static int late_insights_iv5d = 2131232501;

    public static int late_insights_iv6 = 2131232502;

    public static int late_insights_iv6d = 2131232503;

    /**
     * late_l1_v35 is 2131232504, 13 above late_f1_v35 at 2131232491, because the late_insights_
     * run sorts between them. The distance to the matching circle_ field also changes: 2131232491
     * − 2131231670 = 821 for f1, but 2131232504 − 2131231671 = 833 for l1, so no single offset
     * maps a circle form to its late form.
     */
    public static int late_l1_v35 = 2131232504;

    public static int late_o1_v35 = 2131232505;

    public static int lifestyle_factor_chat = 2131232506;

    public static int lifestyle_icon = 2131232507;

    public static int light_period_stat_ind = 2131232508;

    public static int line_cycle = 2131232509;

    public static int line_cycle_unselected = 2131232510;

    public static int lock_new = 2131232511;

    public static int lock_v44 = 2131232512;

    public static int log_arrow_1 = 2131232513;

    public static int log_arrow_1_reversed = 2131232514;

    public static int log_common_vitality_emotional = 2131232515;

    public static int log_common_vitality_emotions = 2131232516;

    public static int log_common_vitality_energetic = 2131232517;

    public static int log_common_vitality_energy = 2131232518;

    public static int log_common_vitality_interactive = 2131232519;

    public static int log_common_vitality_mental = 2131232520;

    public static int log_common_vitality_motivated = 2131232521;

    public static int log_common_vitality_motivation = 2131232522;

    public static int log_common_vitality_over_stimulated = 2131232523;

    public static int log_common_vitality_sleep = 2131232524;

    public static int log_common_vitality_sleepy = 2131232525;

    public static int log_common_vitality_social = 2131232526;

    /**
     * The menstruation flow fields are ordered by name, not by amount: heavy 2131232527, light
     * 2131232528, medium 2131232529, spotting 2131232530. Comparing these ids numerically does not
     * rank flow intensity.
     */
    public static int log_period_menstruation_heavy = 2131232527;

    public static int log_period_menstruation_light = 2131232528;

    public static int log_period_menstruation_medium = 2131232529;

    public static int log_period_menstruation_spotting = 2131232530;

    public static int log_period_symptoms_abdominal_pain = 2131232531;

    public static int log_period_symptoms_acne = 2131232532;

    public static int log_period_symptoms_allgood = 2131232533;

    public static int log_period_symptoms_bloating = 2131232534;

    public static int log_period_symptoms_body_ache = 2131232535;

    public static int log_period_symptoms_cervical_mucus = 2131232536;

    public static int log_period_symptoms_constipation = 2131232537;

    public static int log_period_symptoms_cramps = 2131232538;

    public static int log_period_symptoms_diarrhea = 2131232539;

    public static int log_period_symptoms_fatigue = 2131232540;

    public static int log_period_symptoms_headache = 2131232541;

    public static int log_period_symptoms_insomnia = 2131232542;

    public static int log_period_symptoms_nausea = 2131232543;

    public static int log_period_symptoms_swelling = 2131232544;

    public static int log_period_symptoms_tender_breasts = 2131232545;

    /**
     * The breast fields for periods and for pregnancy use different spellings (armpit_change here,
     * armpitpain in the pregnancy run), so the two groups cannot be paired by building one name
     * from the other.
     */
    public static int log_periods_breasts_armpit_change = 2131232546;

    public static int log_periods_breasts_breast_pain = 2131232547;

    public static int log_periods_breasts_changeinlooks = 2131232548;

    public static int log_periods_breasts_dimple = 2131232549;

    public static int log_periods_breasts_enlargement = 2131232550;

    public static int log_periods_breasts_nippledischarge = 2131232551;

    public static int log_periods_breasts_normal = 2131232552;

    public static int log_periods_breasts_pulledinnipple = 2131232553;

    public static int log_periods_breasts_skin_irritation = 2131232554;

    public static int log_periods_breasts_skin_texture_change = 2131232555;

    public static int log_periods_breasts_visiblelump = 2131232556;

    public static int log_periods_lifestyle_alcohol = 2131232557;

    public static int log_periods_lifestyle_disease_or_injury = 2131232558;

    public static int log_periods_lifestyle_rest = 2131232559;

    public static int log_periods_lifestyle_stress = 2131232560;

    public static int log_periods_lifestyle_travel = 2131232561;

    public static int log_periods_medical_birthcontrol_implant = 2131232562;

    public static int log_periods_medical_birthcontrol_injection = 2131232563;

    public static int log_periods_medical_birthcontrol_iud = 2131232564;

    public static int log_periods_medical_birthcontrol_patch = 2131232565;

    public static int log_periods_medical_birthcontrol_pill = 2131232566;

    public static int log_periods_medical_birthcontrol_ring = 2131232567;

    public static int log_periods_medical_birthcontrol_tests = 2131232568;

    /**
     * The thirteen log_periods_moods_ fields and the thirteen log_pregnancy_moods_ fields share
     * the same mood words in the same order. Each pregnancy mood is exactly 52 above its periods
     * counterpart: angry 2131232569 → 2131232621, worried 2131232581 → 2131232633. The offset
     * holds only for these mood runs.
     */
    public static int log_periods_moods_angry = 2131232569;

    public static int log_periods_moods_anxious = 2131232570;

    public static int log_periods_moods_calm = 2131232571;

    public static int log_periods_moods_confused = 2131232572;

    public static int log_periods_moods_distracted = 2131232573;

    public static int log_periods_moods_exhausted = 2131232574;

    public static int log_periods_moods_frustrated = 2131232575;

    public static int log_periods_moods_happy = 2131232576;

    public static int log_periods_moods_neutral = 2131232577;

    public static int log_periods_moods_sad = 2131232578;

    public static int log_periods_moods_sleepy = 2131232579;

    public static int log_periods_moods_sweating = 2131232580;

    public static int log_periods_moods_worried = 2131232581;

    public static int log_periods_otherpills_addmedicine = 2131232582;

    public static int log_periods_otherpills_custom = 2131232583;

    public static int log_periods_otherpills_predefined = 2131232584;

    public static int log_periods_ovulation_didnt_take_test = 2131232585;

    public static int log_periods_ovulation_mymethod = 2131232586;

    public static int log_periods_ovulation_negative = 2131232587;

    public static int log_periods_ovulation_ovulation_my_method = 2131232588;

    public static int log_periods_ovulation_positive = 2131232589;

    public static int log_periods_physicalactivity_cycling = 2131232590;

    public static int log_periods_physicalactivity_dancing = 2131232591;

    public static int log_periods_physicalactivity_didnt_exercise = 2131232592;

    public static int log_periods_physicalactivity_exercise = 2131232593;

    public static int log_periods_physicalactivity_gym = 2131232594;

    public static int log_periods_physicalactivity_running = 2131232595;

    public static int log_periods_physicalactivity_swimming = 2131232596;

    public static int log_periods_physicalactivity_teamsports = 2131232597;

    public static int log_periods_physicalactivity_yoga = 2131232598;

    public static int log_periods_pregnancytest_didnttake_test = 2131232599;

    public static int log_periods_pregnancytest_negative = 2131232600;

    public static int log_periods_pregnancytest_ovulation_mymethod = 2131232601;

    public static int log_periods_pregnancytest_positive = 2131232602;

    public static int log_periods_symptoms_cravings = 2131232603;

    public static int log_periods_vaginal_discharge_creamy = 2131232604;

    public static int log_periods_vaginal_discharge_normal = 2131232605;

    public static int log_periods_vaginal_discharge_others = 2131232606;

    public static int log_periods_vaginal_discharge_spotting = 2131232607;

    public static int log_periods_vaginal_discharge_sticky = 2131232608;

    public static int log_periods_vaginal_discharge_watery = 2131232609;

    public static int log_pregnancy_breast_armpitpain = 2131232610;

    public static int log_pregnancy_breast_breastpain = 2131232611;

    public static int log_pregnancy_breast_changeinlooks = 2131232612;

    public static int log_pregnancy_breast_dimple = 2131232613;

    public static int log_pregnancy_breast_enlargement = 2131232614;

    public static int log_pregnancy_breast_nippledischarge = 2131232615;

    public static int log_pregnancy_breast_normal = 2131232616;

    public static int log_pregnancy_breast_pulledinnipple = 2131232617;

    public static int log_pregnancy_breast_skinirritation = 2131232618;

    public static int log_pregnancy_breast_skintexturechange = 2131232619;

    public static int log_pregnancy_breast_visiblelump = 2131232620;

    public static int log_pregnancy_moods_angry = 2131232621;

    public static int log_pregnancy_moods_anxious = 2131232622;

    public static int log_pregnancy_moods_calm = 2131232623;

    public static int log_pregnancy_moods_confused = 2131232624;

    public static int log_pregnancy_moods_distracted = 2131232625;

    public static int log_pregnancy_moods_exhausted = 2131232626;

    public static int log_pregnancy_moods_frustrated = 2131232627;

    public static int log_pregnancy_moods_happy = 2131232628;

    public static int log_pregnancy_moods_neutral = 2131232629;

    public static int log_pregnancy_moods_sad = 2131232630;

    public static int log_pregnancy_moods_sleepy = 2131232631;

    public static int log_pregnancy_moods_sweating = 2131232632;

    public static int log_pregnancy_moods_worried = 2131232633;

    /**
     * Unlike the moods, the physical activity runs share no single offset. cycling goes from
     * 2131232590 to 2131232634, a gap of 44, but gym goes from 2131232594 to 2131232637, a gap of
     * 43. Only the periods run has exercise, and only the pregnancy run has walk.
     */
    public static int log_pregnancy_physicalactivity_cycling = 2131232634;

    public static int log_pregnancy_physicalactivity_dancing = 2131232635;

    public static int log_pregnancy_physicalactivity_didntexercise = 2131232636;

    public static int log_pregnancy_physicalactivity_gym = 2131232637;

    public static int log_pregnancy_physicalactivity_running = 2131232638;

    public static int log_pregnancy_physicalactivity_swimming = 2131232639;

    public static int log_pregnancy_physicalactivity_teamsports = 2131232640;

    public static int log_pregnancy_physicalactivity_walk = 2131232641;

    public static int log_pregnancy_physicalactivity_yoga = 2131232642;

    public static int log_pregnancy_symptoms_abdominalpain = 2131232643;

    public static int log_pregnancy_symptoms_acidity = 2131232644;

    public static int log_pregnancy_symptoms_allgood = 2131232645;

    public static int log_pregnancy_symptoms_anorexia = 2131232646;

    public static int log_pregnancy_symptoms_bodyache = 2131232647;

    public static int log_pregnancy_symptoms_breathingdifficulty = 2131232648;

    public static int log_pregnancy_symptoms_constipation = 2131232649;

    public static int log_pregnancy_symptoms_cravings = 2131232650;

    public static int log_pregnancy_symptoms_epigastricpain = 2131232651;

    public static int log_pregnancy_symptoms_exhaustion = 2131232652;

    public static int log_pregnancy_symptoms_frequent_urination = 2131232653;

    public static int log_pregnancy_symptoms_insomnia = 2131232654;

    public static int log_pregnancy_symptoms_legcramps = 2131232655;

    public static int log_pregnancy_symptoms_morningsickness = 2131232656;

    public static int log_pregnancy_symptoms_nausea = 2131232657;

    public static int log_pregnancy_symptoms_pelvicpain = 2131232658;

    public static int log_pregnancy_symptoms_sorebreasts = 2131232659;

    /**
     * The pregnancy bleeding levels sort as heavy, light, medium, none, spotting (2131232660 to
     * 2131232664), so none lies between medium and spotting. A larger id does not mean more
     * bleeding.
     */
    public static int log_pregnancy_vaginal_bleeding_heavy = 2131232660;

    public static int log_pregnancy_vaginal_bleeding_light = 2131232661;

    public static int log_pregnancy_vaginal_bleeding_medium = 2131232662;

    public static int log_pregnancy_vaginal_bleeding_none = 2131232663;

    public static int log_pregnancy_vaginal_bleeding_spotting = 2131232664;

    public static int log_pregnancy_vaginaldischarge_brownish = 2131232665;

    public static int log_pregnancy_vaginaldischarge_greenish = 2131232666;

    public static int log_pregnancy_vaginaldischarge_none = 2131232667;

    public static int log_pregnancy_vaginaldischarge_white = 2131232668;

    public static int log_weight_bg = 2131232669;

    public static int log_weight_bg_new = 2131232670;

    public static int log_weight_card_bg = 2131232671;

    public static int login_screen_illustration = 2131232672;

    /**
     * The logs_periods_sex_ fields begin with logs_, so they come after log_weight_card_bg and
     * login_screen_illustration, since _ sorts before i and i before s.
     */
    public static int logs_periods_sex_sexdrive_didn_t_have_sex = 2131232673;

    public static int logs_periods_sex_sexdrive_high_sex_drive = 2131232674;

    public static int logs_periods_sex_sexdrive_masturbation = 2131232675;

    public static int logs_periods_sex_sexdrive_protected_sex = 2131232676;

    public static int logs_periods_sex_sexdrive_unprotected_sex = 2131232677;

    public static int low_temp_bg = 2131232678;

    public static int low_temp_bg2 = 2131232679;

    public static int low_temp_desc_bg = 2131232680;

    public static int low_temp_selected_bg = 2131232681;

    public static int luteal_today = 2131232682;

    public static int main_background = 2131232695;

    public static int maintain_cyclev43 = 2131232696;

    public static int maintain_pregnancy_icon = 2131232697;

    public static int med1_bg_v56 = 2131232862;

    public static int med_img_v30 = 2131232863;

    public static int medical_advice_icon = 2131232864;

    public static int medical_consider_icon = 2131232865;

    public static int medical_consideration_chat = 2131232866;

    public static int medicine_capsule = 2131232867;

    /**
     * Each medicine_icon_N has a _png form one above it. medicine_icon_N is 2131232866 + 2 × N: N
     * = 3 gives 2131232872, and medicine_icon_3_png gives 2131232873.
     */
    public static int medicine_icon_1 = 2131232868;

    public static int medicine_icon_1_png = 2131232869;

    public static int medicine_icon_2 = 2131232870;

    public static int medicine_icon_2_png = 2131232871;

    public static int medicine_icon_3 = 2131232872;

    public static int medicine_icon_3_png = 2131232873;

    public static int medicine_icon_4 = 2131232874;

    public static int medicine_icon_4_png = 2131232875;

    public static int medicine_icon_5 = 2131232876;

    public static int medicine_icon_5_png = 2131232877;

    /**
     * The v56 medicine states run missed, pending, taken at 2131232878 to 2131232880. The
     * ic_medicine_ states elsewhere (2131232253 to 2131232256) follow a different order and
     * include skipped, so the two sets do not line up.
     */
    public static int medicine_missed_v56 = 2131232878;

    public static int medicine_pending_v56 = 2131232879;

    public static int medicine_taken_v56 = 2131232880;

    public static int meditate_btn = 2131232881;

    public static int meditation_exercises_bg = 2131232882;

    public static int medium_period_stat_ind = 2131232883;

    public static int menst_v6 = 2131232884;

    public static int menst_v62 = 2131232885;

    public static int menstation_guide_chat_icon = 2131232886;

    public static int menstrual_cycle_selected_bg = 2131232887;

    public static int menu_icon = 2131232888;

    public static int millionsicon2 = 2131232898;

    public static int mission_iconv63w = 2131232899;

    public static int mood_graph_bg_v24 = 2131232911;

    public static int mood_swing_img = 2131232912;

    public static int my_ratingbar_full = 2131232950;

    public static int nav_item_color_state = 2131232951;

    /**
     * Each navbar_ icon has a _us form one above it: calendar 2131232952/2131232953, home
     * 2131232954/2131232955, read 2131232956/2131232957, reports 2131232958/2131232959.
     */
    public static int navbar_calendar_v45 = 2131232952;

    public static int navbar_calendar_v45_us = 2131232953;

    public static int navbar_home_v45 = 2131232954;

    public static int navbar_home_v45_us = 2131232955;

    public static int navbar_read_v45 = 2131232956;

    public static int navbar_read_v45_us = 2131232957;

    public static int navbar_reports_v45 = 2131232958;

    public static int navbar_reports_v45_us = 2131232959;

    /**
     * The nb_ fields interleave base, numbered and selected forms. nb_calendar2_selected
     * (2131232965) is two above nb_calendar, but nb_settings2_selected_v45 (2131232971) carries a
     * different suffix from the other selected forms.
     */
    public static int nb_activities = 2131232961;

    public static int nb_activities_selected = 2131232962;

    public static int nb_calendar = 2131232963;

    public static int nb_calendar2 = 2131232964;

    public static int nb_calendar2_selected = 2131232965;

    public static int nb_reports = 2131232966;

    public static int nb_reports2 = 2131232967;

    public static int nb_reports2_selected = 2131232968;

    public static int nb_settings = 2131232969;

    public static int nb_settings2 = 2131232970;

    public static int nb_settings2_selected_v45 = 2131232971;

    public static int nboxv28 = 2131232972;

    public static int neutral_mood_graph = 2131232973;

    public static int never_menstruated_img = 2131232974;

    /**
     * Each new_cal_ state has a form ending in 1 directly above it: new_cal_selected is 2131232977
     * and new_cal_selected1 is 2131232978. The same holds for normal_today, selected_today,
     * unselectable and unselected.
     */
    public static int new_cal_normal_today = 2131232975;

    public static int new_cal_normal_today1 = 2131232976;

    public static int new_cal_selected = 2131232977;

    public static int new_cal_selected1 = 2131232978;

    public static int new_cal_selected_today = 2131232979;

    public static int new_cal_selected_today1 = 2131232980;

    public static int new_cal_unselectable = 2131232981;

    public static int new_cal_unselectable1 = 2131232982;

    public static int new_cal_unselected = 2131232983;

    public static int new_cal_unselected1 = 2131232984;

    public static int new_med_ind_v9 = 2131232985;

    public static int next_btn_calender_new = 2131232986;

    public static int normal_fertility_stat_ind = 2131232987;

    public static int normal_ovulation_stat_ind = 2131232988;

    public static int normal_period_stat_ind = 2131232989;

    public static int normal_temp_bg = 2131232990;

    public static int normal_temp_bg2 = 2131232991;

    public static int normal_temp_desc_bg = 2131232992;

    public static int normal_temp_selected_bg = 2131232993;

    public static int notes_bg = 2131232994;

    public static int notification_icon = 2131233002;

    public static int nutrition_icon = 2131233009;

    public static int ob_button = 2131233010;

    public static int ob_gradient = 2131233011;

    /**
     * oday_, fday_ and pday_ each take four consecutive values in the order normal, start, today,
     * txt_bg. today is always the first value + 2 within each quartet: oday_today is 2131233014,
     * two above oday_normal at 2131233012.
     */
    public static int oday_normal = 2131233012;

    public static int oday_start = 2131233013;

    public static int oday_today = 2131233014;

    public static int oday_txt_bg = 2131233015;

    public static int offer_31_img = 2131233016;

    public static int onboarding_black_logo = 2131233019;

    public static int onboarding_final_screen_illustration = 2131233020;

    public static int onboarding_leaf_left = 2131233021;

    public static int onboarding_leaf_right = 2131233022;

    public static int onboarding_reminder_icon = 2131233023;

    /**
     * ot1_v44 to ot8_v44 are contiguous, so otN_v44 = 2131233023 + N: ot8_v44 is 2131233031.
     */
    public static int ot1_v44 = 2131233024;

    public static int ot2_v44 = 2131233025;

    public static int ot3_v44 = 2131233026;

    public static int ot4_v44 = 2131233027;

    public static int ot5_v44 = 2131233028;

    public static int ot6_v44 = 2131233029;

    public static int ot7_v44 = 2131233030;

    public static int ot8_v44 = 2131233031;

    public static int ovul_n2 = 2131233032;

    public static int ovul_nnn = 2131233033;

    public static int ovulation_date_chat = 2131233034;

    public static int ovulation_timing_chat = 2131233035;

    public static int ovulation_v17_img = 2131233036;

    public static int p_day_lp = 2131233037;

    public static int p_icon_n2 = 2131233038;

    public static int partner_heart_v56 = 2131233039;

    public static int partner_sharing_hc_v56 = 2131233040;

    public static int pause_breathing_btn = 2131233041;

    public static int pday_normal = 2131233042;

    public static int pday_start = 2131233043;

    public static int pday_today = 2131233044;

    public static int pday_txt_bg = 2131233045;

    public static int peak_ovultaion_chat = 2131233046;

    public static int pen_2_v11 = 2131233047;

    public static int pencil_v30 = 2131233048;

    public static int period_dates_chat = 2131233049;

    public static int period_day_guide_illustration = 2131233050;

    public static int period_faqv43 = 2131233051;

    public static int period_guide_img = 2131233052;

    public static int period_mode_new_illustration = 2131233053;

    public static int period_never_occur_chat = 2131233054;

    public static int period_pain_chat = 2131233055;

    public static int period_problem_chat_icon = 2131233056;

    public static int period_v17_img = 2131233057;

    public static int periods_reminder_v43 = 2131233058;

    public static int personal_issue_chat_icon = 2131233059;

    public static int physical_symptom_icon = 2131233060;

    public static int pills_1 = 2131233061;

    public static int pink_background = 2131233062;

    public static int pink_background_desc = 2131233063;

    public static int playstore_badge_1 = 2131233064;

    public static int plus_v17 = 2131233065;

    public static int plus_v17_w = 2131233066;

    public static int plus_v24 = 2131233067;

    public static int plus_v24_2 = 2131233068;

    public static int plus_v30_2 = 2131233069;

    public static int plusv33 = 2131233070;

    public static int pointer_drop = 2131233071;

    public static int pointer_drop_w = 2131233072;

    public static int pointer_period = 2131233073;

    public static int pointer_period_w = 2131233074;

    public static int poor_sleep_img = 2131233075;

    public static int postpartum_prep_icon = 2131233076;

    public static int predefine_answers_bg = 2131233086;

    public static int predefined = 2131233087;

    public static int preference_bg = 2131233088;

    public static int pregancny_chart = 2131233090;

    public static int pregnancy_guide_chat_icon = 2131233091;

    public static int pregnancy_mode_new_illustration = 2131233092;

    public static int prem_card_v59 = 2131233093;

    public static int prem_card_v59_subscribed = 2131233094;

    public static int premium_v59 = 2131233095;

    public static int prenatal_care_icon = 2131233096;

    public static int prevent_pregnancy_icon = 2131233097;

    public static int previous_btn_calender_new = 2131233098;

    public static int privacy_policy_v43 = 2131233099;

    public static int profile_icon_grey = 2131233100;

    public static int profile_icon_v43 = 2131233101;

    public static int profile_new_icon = 2131233102;

    public static int profile_new_iconp = 2131233103;

    public static int progress = 2131233104;

    public static int progress2 = 2131233105;

    public static int progress3 = 2131233106;

    public static int progress_waqas = 2131233107;

    public static int provide_feedback_v43 = 2131233108;

    public static int question_mark1 = 2131233109;

    public static int radio_btn_selected = 2131233110;

    public static int radio_btn_unselected = 2131233111;

    public static int rate_period_tracker_v43 = 2131233112;

    public static int rate_us_home_bg = 2131233113;

    public static int rate_us_home_illus = 2131233114;

    public static int ratingbar_filled1 = 2131233115;

    public static int ratingbar_unfilled1 = 2131233116;

    public static int read_nav = 2131233117;

    public static int read_nav_selected = 2131233118;

    public static int read_selector = 2131233119;

    public static int readmore_rect_bg = 2131233120;

    /**
     * rec1_bg (2131233121) is followed by rec1_c1 to rec1_c5, so rec2_bg is 2131233127, six above
     * rec1_bg. rec3_bg to rec5_bg then follow one apart.
     */
    public static int rec1_bg = 2131233121;

    public static int rec1_c1 = 2131233122;

    public static int rec1_c2 = 2131233123;

    public static int rec1_c3 = 2131233124;

    public static int rec1_c4 = 2131233125;

    public static int rec1_c5 = 2131233126;

    public static int rec2_bg = 2131233127;

    public static int rec3_bg = 2131233128;

    public static int rec4_bg = 2131233129;

    public static int rec5_bg = 2131233130;

    /**
     * The rec_cv3_ numbers sort as text: 1, 10, 11, then 2 to 9. rec_cv3_2 is therefore
     * 2131233134, three above rec_cv3_1 at 2131233131, and rec_cv3_9 is the last at 2131233141.
     */
    public static int rec_cv3_1 = 2131233131;

    public static int rec_cv3_10 = 2131233132;

    public static int rec_cv3_11 = 2131233133;

    public static int rec_cv3_2 = 2131233134;

    public static int rec_cv3_3 = 2131233135;

    public static int rec_cv3_4 = 2131233136;

    public static int rec_cv3_5 = 2131233137;

    public static int rec_cv3_6 = 2131233138;

    public static int rec_cv3_7 = 2131233139;

    public static int rec_cv3_8 = 2131233140;

    public static int rec_cv3_9 = 2131233141;

    /**
     * The recommened_article_ fields alternate bg and img. article N has bg at 2131233140 + 2 × N
     * and img one above it: article 4 gives 2131233148 and 2131233149.
     */
    public static int recommened_article_1_bg = 2131233142;

    public static int recommened_article_1_img = 2131233143;

    public static int recommened_article_2_bg = 2131233144;

    public static int recommened_article_2_img = 2131233145;

    public static int recommened_article_3_bg = 2131233146;

    public static int recommened_article_3_img = 2131233147;

    public static int recommened_article_4_bg = 2131233148;

    public static int recommened_article_4_img = 2131233149;

    public static int recommened_article_5_bg = 2131233150;

    public static int recommened_article_5_img = 2131233151;

    public static int rectangle_6883 = 2131233152;

    public static int regular_emoji = 2131233153;

    public static int remark_v30 = 2131233154;

    public static int remediesv43 = 2131233155;

    public static int remove_ad_bg = 2131233156;

    public static int remove_ad_new = 2131233157;

    public static int report_download_cs = 2131233158;

    public static int report_v56_1 = 2131233159;

    public static int reports_selector = 2131233160;

    public static int reset_breathing_btn = 2131233161;

    public static int reset_illustration = 2131233162;

    public static int reset_pin = 2131233163;

    public static int rest_btn_selected_bg = 2131233164;

    public static int rest_btn_selected_bg2 = 2131233165;

    public static int restore_v63 = 2131233166;

    /**
     * The rh_ answers are ordered by name, i_dont_know, no, not_sure, yes, at 2131233167 to
     * 2131233170, not in the order they might appear on screen.
     */
    public static int rh_i_dont_know = 2131233167;

    public static int rh_no = 2131233168;

    public static int rh_not_sure = 2131233169;

    public static int rh_yes = 2131233170;

    /**
     * ripple_btn1 to ripple_btn5 are contiguous, so button N is 2131233170 + N.
     */
    public static int ripple_btn1 = 2131233171;

    public static int ripple_btn2 = 2131233172;

    public static int ripple_btn3 = 2131233173;

    public static int ripple_btn4 = 2131233174;

    public static int ripple_btn5 = 2131233175;

    public static int ripple_effect_android_image = 2131233176;

    public static int round_green_bg = 2131233177;

    public static int round_grey_bg = 2131233178;

    public static int round_grey_bg_with_ripple = 2131233179;

    public static int round_line_light_bg = 2131233180;

    public static int rounded_secondary_bg = 2131233181;

    public static int sad_mood_graph = 2131233182;

    public static int safe_v17_img = 2131233183;

    public static int safe_v30_img = 2131233184;

    public static int selected_v54 = 2131233185;

    public static int selected_v54p = 2131233186;

    public static int semi_transparent_bg = 2131233187;

    public static int sensitive_mood_graph = 2131233188;

    public static int setting_app_language = 2131233189;

    public static int setting_app_lock_icon = 2131233190;

    public static int setting_app_lock_minimize = 2131233191;

    public static int setting_clear_all_data_icon = 2131233192;

    public static int setting_daily_notification = 2131233193;

    public static int setting_edit_cycle_length_icon = 2131233194;

    public static int setting_edit_period_dates_icon = 2131233195;

    public static int setting_edit_period_icon = 2131233196;

    public static int setting_edit_period_length_icon = 2131233197;

    public static int setting_fertility_day_reminder = 2131233198;

    public static int setting_go_icon = 2131233199;

    public static int setting_last_period_icon = 2131233200;

    public static int setting_main_icon_bg_img = 2131233201;

    public static int setting_period_reminder = 2131233202;

    public static int setting_privacy_policy_icon = 2131233203;

    public static int setting_profile_icon_new = 2131233204;

    public static int setting_provide_your_feedback = 2131233205;

    public static int setting_rate_period_tracker = 2131233206;

    public static int setting_share_icon = 2131233207;

    public static int settings_selector = 2131233208;

    public static int settings_v47 = 2131233209;

    public static int sex_concerns_icon = 2131233210;

    public static int shadow = 2131233211;

    public static int share_app_v43 = 2131233212;

    public static int share_btn_notes = 2131233213;

    /**
     * share_partner_bg1 to bg5 run 2131233214 to 2131233218. share_partner_ic1 and
     * share_partner_ic4 follow at 2131233219 and 2131233220, one apart despite their digits.
     */
    public static int share_partner_bg1 = 2131233214;

    public static int share_partner_bg2 = 2131233215;

    public static int share_partner_bg3 = 2131233216;

    public static int share_partner_bg4 = 2131233217;

    public static int share_partner_bg5 = 2131233218;

    public static int share_partner_ic1 = 2131233219;

    public static int share_partner_ic4 = 2131233220;

    public static int share_partner_iv2m = 2131233221;

    public static int shareapp_bg_home = 2131233222;

    public static int short_menstruated_img = 2131233223;

    public static int significant_menstruated_img = 2131233224;

    public static int signup_btn_bg = 2131233225;

    public static int signup_partner = 2131233226;

    public static int skin_changes = 2131233227;

    public static int sleep_disturbance = 2131233228;

    /**
     * The seven sleep_improvement_ fields are consecutive, 2131233229 to 2131233235, in name
     * order.
     */
    public static int sleep_improvement_difficulty_in_asleep = 2131233229;

    public static int sleep_improvement_insomnia = 2131233230;

    public static int sleep_improvement_lack_of_sleep = 2131233231;

    public static int sleep_improvement_sleep_well = 2131233232;

    public static int sleep_improvement_something_else = 2131233233;

    public static int sleep_improvement_waking_during_night = 2131233234;

    public static int sleep_improvement_wakingup_tired = 2131233235;

    public static int sleep_well_unselected1 = 2131233236;

    public static int sleepy_mood_graph = 2131233237;

    public static int slim_rec_v7 = 2131233238;

    public static int spinner_dropdown_background = 2131233239;

    public static int spinner_year_background = 2131233240;

    public static int splash_bg_img_new = 2131233241;

    public static int splash_bottom_bg = 2131233242;

    public static int splash_illustration_new = 2131233243;

    public static int splash_rectangle = 2131233244;

    public static int spotting = 2131233245;

    public static int spotting_period_stat_ind = 2131233246;

    public static int square_pin_item = 2131233247;

    public static int star_v59 = 2131233248;

    public static int start_breathing_btn = 2131233249;

    public static int starv43 = 2131233250;

    public static int statusbar_bg = 2131233251;

    public static int stop_pairing_v56 = 2131233252;

    public static int sub_img45 = 2131233253;

    public static int subiconv45_2 = 2131233254;

    public static int subs_fade_bg = 2131233255;

    /**
     * subs_icon_v44_1 to subs_icon_v44_6 are contiguous, so icon N is 2131233255 + N.
     */
    public static int subs_icon_v44_1 = 2131233256;

    public static int subs_icon_v44_2 = 2131233257;

    public static int subs_icon_v44_3 = 2131233258;

    public static int subs_icon_v44_4 = 2131233259;

    public static int subs_icon_v44_5 = 2131233260;

    public static int subs_icon_v44_6 = 2131233261;

    public static int subs_img_new = 2131233262;

    public static int subs_img_new2 = 2131233263;

    public static int subs_img_v44 = 2131233264;

    public static int subs_selected = 2131233265;

    public static int subs_unselected = 2131233266;

    public static int supplementsv43 = 2131233267;

    public static int support_chat = 2131233268;

    public static int support_icon = 2131233269;

    public static int survey_back = 2131233270;

    public static int survey_img_v12 = 2131233271;

    public static int switch_off_reminder_new = 2131233272;

    public static int switch_on_reminder_new = 2131233273;

    public static int symptoms_of_ovulation = 2131233274;

    public static int tab_background = 2131233275;

    public static int tab_background2 = 2131233276;

    public static int tab_background_fertility = 2131233277;

    public static int tab_item_background = 2131233278;

    public static int tab_item_background2 = 2131233279;

    public static int tab_state_backgroud = 2131233280;

    public static int temp_i_fever1 = 2131233281;

    public static int temp_i_h_fever1 = 2131233282;

    public static int temp_i_low = 2131233283;

    public static int temp_i_normal1 = 2131233284;

    /**
     * temp_inst1 to temp_inst7 are contiguous, so step N is 2131233284 + N: temp_inst7 is
     * 2131233291.
     */
    public static int temp_inst1 = 2131233285;

    public static int temp_inst2 = 2131233286;

    public static int temp_inst3 = 2131233287;

    public static int temp_inst4 = 2131233288;

    public static int temp_inst5 = 2131233289;

    public static int temp_inst6 = 2131233290;

    public static int temp_inst7 = 2131233291;

    public static int three_rectangle_v56 = 2131233293;

    public static int thumb1_bmi = 2131233294;

    public static int thumb_bmi = 2131233295;

    public static int tick_sc_v56 = 2131233296;

    public static int tick_v44 = 2131233297;

    public static int time_icon = 2131233298;

    /**
     * tip1_bg (2131233299) sits just before the tip images, and tipN_img is 2131233299 + N for N
     * from 1 to 4, so tip4_img is 2131233303.
     */
    public static int tip1_bg = 2131233299;

    public static int tip1_img = 2131233300;

    public static int tip2_img = 2131233301;

    public static int tip3_img = 2131233302;

    public static int tip4_img = 2131233303;

    /**
     * The tip_for_med_ fields alternate bg and img. tip N has bg at 2131233302 + 2 × N and img one
     * above it: tip 5 gives 2131233312 and 2131233313.
     */
    public static int tip_for_med_1_bg = 2131233304;

    public static int tip_for_med_1_img = 2131233305;

    public static int tip_for_med_2_bg = 2131233306;

    public static int tip_for_med_2_img = 2131233307;

    public static int tip_for_med_3_bg = 2131233308;

    public static int tip_for_med_3_img = 2131233309;

    public static int tip_for_med_4_bg = 2131233310;

    public static int tip_for_med_4_img = 2131233311;

    public static int tip_for_med_5_bg = 2131233312;

    public static int tip_for_med_5_img = 2131233313;

    public static int titli = 2131233314;

    public static int today_all_good = 2131233315;

    public static int today_all_good_symptom = 2131233316;

    public static int today_angry = 2131233317;

    public static int today_anxious = 2131233318;

    public static int today_anxious_symptom = 2131233319;

    public static int today_bored = 2131233320;

    public static int today_breast_enlargement = 2131233321;

    public static int today_breast_pain = 2131233322;

    public static int today_calm = 2131233323;

    public static int today_calm_symptom = 2131233324;

    public static int today_confused = 2131233325;

    public static int today_diarrhea = 2131233326;

    public static int today_distracted = 2131233327;

    public static int today_emotional = 2131233328;

    public static int today_excited = 2131233329;

    public static int today_exhausted = 2131233330;

    public static int today_fever = 2131233331;

    public static int today_food_craving = 2131233332;

    public static int today_frustrated = 2131233333;

    public static int today_happy = 2131233334;

    public static int today_insights_helpful = 2131233335;

    public static int today_moods_low = 2131233336;

    public static int today_nausea = 2131233337;

    public static int today_neutral = 2131233338;

    public static int today_pms = 2131233339;

    public static int today_sad = 2131233340;

    public static int today_sensitive = 2131233341;

    public static int today_sleepy = 2131233342;

    public static int today_stressed = 2131233343;

    public static int today_suggested_exercise_img = 2131233344;

    public static int today_suggested_exercises_bg = 2131233345;

    /**
     * The today_v54 forms run plain, p, s, sp at 2131233346 to 2131233349, so each suffix has a
     * fixed offset of 0 to 3 from today_v54.
     */
    public static int today_v54 = 2131233346;

    public static int today_v54p = 2131233347;

    public static int today_v54s = 2131233348;

    public static int today_v54sp = 2131233349;

    public static int today_whattodo_info = 2131233350;

    public static int today_worried = 2131233351;

    public static int todays_breast_bg = 2131233352;

    public static int todays_details_ovulation_bg = 2131233353;

    public static int todays_details_ovulation_bg2 = 2131233354;

    public static int todays_medicine_bg = 2131233355;

    public static int todays_mood_bg = 2131233356;

    public static int todays_sym_bg = 2131233357;

    public static int todays_sym_bg_fertility = 2131233358;

    public static int todays_sym_bg_normal = 2131233359;

    public static int todays_sym_bg_ovulation = 2131233360;

    public static int todays_what_to_do_item_bg = 2131233361;

    public static int track_cycle_setting = 2131233364;

    public static int track_cycle_v43 = 2131233365;

    public static int track_nav_icon_v44 = 2131233366;

    public static int track_pregnancy_setting = 2131233367;

    public static int track_pregnancy_v43 = 2131233368;

    public static int track_symptoms_selector = 2131233369;

    /**
     * The tst_ fields take ten consecutive values, 2131233370 to 2131233379. tst_empty_day comes
     * first and the today_ forms follow the day forms.
     */
    public static int tst_empty_day = 2131233370;

    public static int tst_fday = 2131233371;

    public static int tst_oday = 2131233372;

    public static int tst_pday = 2131233373;

    public static int tst_today_f = 2131233374;

    public static int tst_today_late = 2131233375;

    public static int tst_today_n = 2131233376;

    public static int tst_today_o = 2131233377;

    public static int tst_today_p = 2131233378;

    public static int tst_today_preg = 2131233379;

    /**
     * tutorial_wheel (2131233468) is 89 above tst_today_preg at 2131233379.
     */
    public static int tutorial_wheel = 2131233468;

    public static int typing_animation = 2131233469;

    public static int uncheck_radio = 2131233470;

    public static int v_high_temp_bg = 2131233471;

    public static int v_high_temp_bg2 = 2131233472;

    public static int v_high_temp_desc_bg = 2131233473;

    public static int v_high_temp_selected_bg = 2131233474;

    public static int v_inject_p_graph = 2131233475;

    public static int v_spg = 2131233476;

    public static int vaginal_dis_allgood = 2131233477;

    public static int vaginal_dis_bg = 2131233478;

    public static int vaginal_dis_creamy = 2131233479;

    public static int vaginal_dis_sticky = 2131233480;

    public static int vaginal_dis_unusual = 2131233481;

    public static int vaginal_dis_watery = 2131233482;

    public static int vaginal_v35 = 2131233483;

    public static int vib_icon = 2131233484;

    public static int view_report_medicine = 2131233485;

    /**
     * w_graph_10_ forms sort before w_graph_1_ forms. w_graph_10_s is 2131233486 and w_graph_1_s
     * is 2131233488, and each _us form is one above its _s form.
     */
    public static int w_graph_10_s = 2131233486;

    public static int w_graph_10_us = 2131233487;

    public static int w_graph_1_s = 2131233488;

    public static int w_graph_1_us = 2131233489;

    public static int water_retention = 2131233490;

    public static int weight_v7_n2 = 2131233491;

    public static int welcome_img_v63 = 2131233492;

    public static int what_period_blood = 2131233493;

    public static int what_to_do_bg = 2131233494;

    /**
     * Each wheel_part_ phase has its transparent form one above it: fertility
     * 2131233495/2131233496, luteal 2131233497/2131233498, ovulation 2131233499/2131233500, period
     * 2131233501/2131233502. This holds even though the suffixes are spelled differently
     * (transparent versus transparent_bg).
     */
    public static int wheel_part_fertility = 2131233495;

    public static int wheel_part_fertility_transparent = 2131233496;

    public static int wheel_part_luteal = 2131233497;

    public static int wheel_part_luteal_transparent_bg = 2131233498;

    public static int wheel_part_ovulation = 2131233499;

    public static int wheel_part_ovulation_transparent_bg = 2131233500;

    public static int wheel_part_period = 2131233501;

    public static int wheel_part_period_transparent = 2131233502;

    public static int wheel_per_goal2 = 2131233503;

    public static int wheel_picker_center = 2131233504;

    public static int wheel_picker_center_reminder = 2131233505;

    public static int wheel_v18 = 2131233506;

    public static int why_do_periods_changev43 = 2131233507;

    public static int why_periods_earlyv43 = 2131233508;

    public static int worried_mood_graph = 2131233509;

    /**
     * Each join_community icon sits one above its matching _bg: x_icon 2131233510/2131233511,
     * fb_icon 2131231966/2131231967, insta_icon 2131232459/2131232460.
     */
    public static int x_icon_bg = 2131233510;

    /**
     * This last field holds the table's highest value, 2131233511.
     */
    public static int x_icon_join_community = 2131233511;
}
