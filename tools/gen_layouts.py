#!/usr/bin/env python3
"""Writes src/main/res/layout/*.xml for the layouts the code names, with the views their binding classes
bind (ids, types, data-binding tags), Impl classes for abstract data bindings that have none, and
androidx.databinding.DataBinderMapperImpl (layout id -> data binding).  python3 tools/gen_layouts.py"""
import os, re, sys
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import bindings as B
import gen_values

ROOT = B.ROOT
LAYOUT_DIR = os.path.join(ROOT, 'src/main/res/layout')
MAPPER = os.path.join(ROOT, 'src/main/java/androidx/databinding/DataBinderMapperImpl.java')

# layout -> binding classes that bind it (found by reading the adapters/fragments that inflate it)
USES = {
    'log_main_item': 'RecyclerBindingBase', 'fragment_notes': 'MedicineNotesViewBinding',
    'fragment_breast1_status': 'BaseArticleBinding', 'fragment_breast2_status': 'LoadingPanelBinding',
    'fragment_breast3_status': 'ProgressLayoutBinding', 'fragment_enter_code3': 'BaseBreathingCardBinding',
    'fragment_link_partner1': 'DailyBaseBinding', 'tips_item_share_code': 'IconTextItemBinding',
    'item_enter_code_v56': 'IconTextBinding2', 'fragment_link_partner2': 'LinkPartnerBinding',
    'fragment_enter_code2': 'RecyclerScreenBinding', 'fragment_enter_code1': 'FormBindingBase',
    'activity_share_code': 'ActivityBinding', 'activity_enter_code': 'ActivityBinding', 'activity_main_partner': 'PartnerMainBinding', 'activity_sign_up': 'SignUpBinding',
    'fragment_survey_ending': 'SurveyEndingBinding', 'fragment_breathing_settings': 'BreathingSettingsBindingBase',
    'activity_pin_lock': 'FragmentContainerBinding', 'activity_breathing': 'FragmentContainerBinding', 'activity_weight': 'FragmentContainerBinding', 'activity_medicines': 'FragmentContainerBinding', 'activity_survey': 'FragmentContainerBinding',
    'fragment_is_partner': 'HeadingRecyclerBinding2', 'fragment_goal': 'TrackCycleBindingBase',
    'fragment_saving_data': 'LottieItemBaseBinding', 'fragment_name': 'InputRowBindingBase',
    'fragment_avg_period': 'WheelPickerBaseBinding', 'fragment_reproductive_health': 'RecyclerHeadingBinding',
    'fragment_sleep_improvement': 'ListScreenBinding4', 'fragment_reminder': 'ReminderBindingBase',
    'fragment_avg_cycle': 'WheelPickerSheetBinding', 'fragment_good_start_girl': 'LottieBinding',
    'fragment_discomfort': 'ConstraintRecyclerBinding', 'fragment_menstrual_cycle': 'MenstruatedCycleBaseBinding',
    'fragment_last_period': 'PeriodGuideBinding', 'medicine_stats_item': 'RecyclerTextBinding',
    'medicine_stats_inner_item': 'TwoTextBaseBinding', 'time_item': 'TripleTextBaseBinding',
    'horizontal_item_track_cyclev54': 'CycleOptionBinding', 'item_is_partner': 'EmojiItemBinding',
    'item_reports_v56': 'DayGridBinding', 'logs_bs_item': 'LogItemBaseBinding',
    'item_layout_symptoms_tab': 'TextPairBinding', 'cycle_stats_item1': 'IconTextPairBinding',
    'item_breathing_pattern_list': 'BreathingPatternBinding', 'select_day_item': 'TextBindingBase',
    'recommendations_item1': 'IconTextBinding3', 'language_item': 'LanguageItemBinding',
    'selected_log_inner_item_v24': 'ImageTitleBaseBinding', 'symtoms_item_layout_v35': 'InnerLogsBinding',
    'todays_details_item': 'TodaysDetailCardBinding', 'tips_item_v38': 'LockViewBinding',
    'tips_item_v30': 'ImageTextBinding2', 'circle_item2': 'AvatarBinding',
    'pin_lock_single_item': 'NumberItemBindingBase', 'medicine_search_list_item': 'MedicineItemBinding',
    'all_medicine_stat_item': 'RecyclerListBinding', 'item_insights_courses_new': 'CardBinding',
    'item_symptoms_heading': 'TitleBinding2', 'item_wtd_text': 'DividerDescriptionBinding',
    'item_wtd_bullet': 'BulletListItemBinding', 'item_what_to_do_heading': 'TickItemBinding',
    'item_menustrual_cycle_onboarding': 'EmojiItemBinding2 EmojiItemBinding',
    'item_layout_todays_what_to_do': 'TodaysSymptomItemBinding', 'horizontal_item_track_cycle': 'BannerBinding',
    'horizontal_item_track_pregnancy': 'IconTitleValueBinding', 'weight_graph_item': 'IconGridBinding2',
    'item_mood_rv': 'MoodItemBinding', 'item_today_medicine_v56': 'TodayMedicineItemBinding',
    'item_layout_other_tools': 'ItemTextIconBinding', 'item_temp_instructions': 'ImageTextItemBinding',
    'item_log_stats6': 'SingleImageBinding', 'feedback_item': 'FeedbackTipsBinding',
    'item_what_to_do': 'RecyclerItemBinding', 'tips_item_v43': 'MarginItemBinding',
    'item_cycle_detail_new': 'ThreeLineItemBinding', 'recommendations_item2': 'TextRecommendationBinding',
    'calendar_month_item': 'MonthSelectorBinding', 'item_log_stats4': 'ItemLogStatsBinding',
    'logs_layout_native': 'CardFrameBaseBinding', 'avg_cycle_item': 'ImageCircleItemBaseBinding',
    'notes_layout': 'NotesItemBinding', 'cycle_stats_item3': 'TextBindingBase2',
    'item_course_heading': 'TitleTextBinding', 'item_course_star_heading': 'ViewTitleBinding',
    'item_course_bullet': 'DescriptionItemBinding', 'item_course_bullet_question': 'BulletItemBinding',
    'item_course_bullet_w_heading': 'TitleBulletBinding', 'item_course_heading_text_same_line': 'TitleDescBinding',
    'item_course_heading_text': 'DescTitleBinding', 'late_period_insights_item1': 'IconTextBinding',
    'recommendations_item3': 'CardIconsBinding', 'cycle_stats_item2_horizontal': 'CycleStatsHorizontalBinding',
    'inner_item_symptoms_v44': 'ReadMoreBinding', 'slider_image_item': 'ImageTextBinding',
    'item_layout_todays_symptoms': 'TodaySymptomItemBinding', 'temp_item': 'TextFieldsBinding',
    'item_breathing_pattern': 'BreathingPatternItemBinding', 'log_inner_item_grid': 'IconPairBinding',
    'log_inner_item': 'StatusBinding', 'profile_image_item': 'CardImageBinding', 'review_item': 'ReviewCardBinding',
    'slider_image_itemv43': 'SliderImageItemBinding', 'select_icon_item': 'ImageBinding',
    'item_weight1': 'WeightItemBinding', 'vertical_calendar_itemv28tst': 'CalendarBinding7',
    'activity_temperature_instructions': 'BaseHappensBinding', 'fragment_feedback': 'DetailFormBinding',
    'fragment_survey_questions': 'SurveyQuestionBaseBinding', 'fragment_pin_congratulations': 'FlowerBaseBinding',
    'fragment_pin_email': 'EditTextFormBinding', 'fragment_breathing': 'BreathingBinding',
    'fragment_weight': 'WeightDataBindingBase',
    'activity_status': 'MainBindingBase', 'fragment_get_started_pin': 'GetStartedPinBinding',
    'fragment_pin_main': 'PinEntryBinding',
    # StatusActivity's pages (StatusPageFragment: a data binding with progressBar, back_button, read_more_button, containerLayout)
    'fragment_never_menstruated_status': 'BaseArticleBinding', 'fragment_ovulation_affects_status': 'BaseArticleBinding',
    'fragment_ovulation_during_pregnancy_status': 'BaseArticleBinding', 'fragment_short_menstruated_status': 'BaseArticleBinding',
    'fragment_significant_menstruated_status': 'BaseArticleBinding', 'fragment_symptoms_of_ovulation_status': 'BaseArticleBinding',
    # activity_status's view stubs (<x>_stub_layout inflates stub_<x>; the types StatusActivity casts their bindings to)
    'stub_breast1': 'NeverMenstruatedBindingBase2', 'stub_breast2': 'BaseNeverMenstruatedBinding2',
    'stub_breast3': 'NeverMenstruatedBindingBase3', 'stub_how_ovulation_affects': 'OvulationAffectsBinding',
    'stub_how_to_pregnant': 'NeverMenstruatedBaseBinding', 'stub_never_menstruated': 'BaseNeverMenstruatedBinding',
    'stub_short_menstruated': 'NeverMenstruatedBinding3', 'stub_significant_menstruated': 'NeverMenstruatedBaseBinding2',
    'stub_symptoms_of_ovulation': 'NeverMenstruatedBindingBase',
    'activity_preference': 'OnboardingBinding3', 'activity_main': 'SplashBindingBase',
    # bottom sheets inflated through their binding's static inflate (UI2a)
    'layout_bottom_sheet_reminder': 'ReminderBottomSheetBinding', 'layout_bottom_sheet_temperature': 'BottomSheetTemperatureBinding',
    'fragment_medicine': 'FragmentMedicineBinding', 'layout_bottom_sheet_irregular': 'IrregularBottomSheetBinding',
    'layout_bottom_sheet_switch_pregnancy': 'SwitchPregnancyBottomSheetBinding', 'activity_add_notes': 'NoteEditBaseBinding',
}

# views the code looks up (findViewById) beside a binding's own: layout -> [(id, view class)]
EXTRA = {l: [('containerLayout', 'android.widget.LinearLayout')] for l in (
    'fragment_breast1_status', 'fragment_breast2_status', 'fragment_breast3_status', 'fragment_never_menstruated_status',
    'fragment_ovulation_affects_status', 'fragment_ovulation_during_pregnancy_status', 'fragment_short_menstruated_status',
    'fragment_significant_menstruated_status', 'fragment_symptoms_of_ovulation_status')}

SCROLLS = ('ScrollView', 'NestedScrollView', 'HorizontalScrollView')
GROUPS = SCROLLS + ('CardView', 'MaterialCardView', 'Toolbar', 'RadioGroup', 'ViewGroup', 'ShimmerFrameLayout')
TEXTS = ('TextView', 'Button', 'EditText', 'CheckBox', 'RadioButton', 'Switch', 'SwitchCompat', 'Chip', 'TextInputEditText')
ANDROID_VIEW = ('View', 'ViewStub', 'ViewGroup', 'SurfaceView', 'TextureView')


def snake(n):
    return re.sub(r'(?<=[a-z0-9])(?=[A-Z])', '_', n).lower()


def resolve(b, typ):
    """simple class name in binding b's file -> fully qualified name"""
    if isinstance(typ, tuple) or '.' in typ:
        return typ
    m = re.search(r'import\s+([\w.]+\.' + typ + r')\s*;', b.text)
    if m: return m.group(1)
    if os.path.exists(os.path.join(B.BDIR, typ + '.java')): return 'app.databinding.' + typ
    return ('android.view.' if typ in ANDROID_VIEW else 'android.widget.') + typ


def is_group(t):
    s = t.split('.')[-1]
    return s.endswith('Layout') or s in GROUPS


def concrete_of(name, all_b):
    """the concrete data binding class for abstract `name` (an existing subclass, else name+'Impl')"""
    b = all_b[name]
    if not b.abstract: return name
    subs = sorted(n for n, x in all_b.items() if x.sup == name and not x.abstract)
    return subs[0] if subs else name + 'Impl'


def views_of(bname, all_b, known_ids):
    """(root_type, [(index, id, type)]) for a binding; index None for view bindings"""
    b = all_b.get(bname)
    if b is None: return None
    if b.viewbinding:
        root = None if b.vb_root in ('View', 'android.view.View') else resolve(b, b.vb_root)
        return root, [(None, i, resolve(b, t)) for i, t in b.vb_views]
    c = all_b.get(concrete_of(bname, all_b))
    if c is None or 'Generated by tools/gen_layouts.py' in c.raw:   # generated Impl: one id per constructor field
        out = []
        for k, (t, n) in enumerate(b.params[3:]):
            out.append((k + 1, id_for(n, known_ids), resolve(b, t)))
        return None, out
    root = resolve(c, c.slots.get(0, 'android.widget.FrameLayout'))
    out = [(i, c.ids.get(i), resolve(c, t)) for i, t in sorted(c.slots.items()) if i != 0]
    return root, out


def id_for(field, known_ids):
    for cand in (snake(field), field):
        if cand in known_ids: return cand
    return snake(field)


def view_xml(idx, vid, typ, layout_of, ind):
    if isinstance(typ, tuple):  # included binding
        inc = layout_of.get(typ[1])
        if inc:
            return '%s<include layout="@layout/%s" android:id="@+id/%s"/>\n' % (ind, inc, vid or ('inc_%d' % idx))
        typ = 'android.widget.FrameLayout'
    s = typ.split('.')[-1]
    extra = ''
    if s in ('ViewStubProxy', 'ViewStub'):
        typ, s = 'ViewStub', 'ViewStub'
        stub = 'stub_' + re.sub(r'_stub_layout\d*$', '', vid or '')
        if stub in USES: extra = ' android:layout="@layout/%s"' % stub
    if s == 'ViewGroup': typ = 'FrameLayout'
    tag = typ if '.' in typ and not typ.startswith(('android.widget.', 'android.view.', 'android.webkit.')) else typ.split('.')[-1]
    w, h = 'match_parent', 'wrap_content'
    if any(s.endswith(x) for x in ('ImageView', 'ImageButton')) or s in ('ShapeableImageView', 'CircleImageView'):
        w = h = '48dp'
    elif 'Lottie' in s:
        w = h = '120dp'
    elif s == 'View':
        h = '1dp'; extra = ' android:background="#1F000000"'
    elif s in ('ViewPager2', 'ViewPager'):
        h = '300dp'
    elif 'WheelPicker' in s:
        h = '132dp'   # three 44dp rows of a wheel: a wrap_content wheel would take every row's height
    elif s == 'ProgressBar':
        w = 'wrap_content'
        # The story pages' timer bar (progressBar) takes setProgress: a determinate horizontal bar, not the spinner.
        if vid == 'progressBar': w, extra = 'match_parent', ' style="?android:attr/progressBarStyleHorizontal"'
    if any(x in s for x in TEXTS):
        extra += ' android:text="%s"' % gen_values.xml_text(gen_values.words(vid or 'text').capitalize()).replace('\\', '')
        if s.endswith('TextView'): extra += ' android:textColor="@color/main_text_color"'
    if s.endswith('LinearLayout'): extra += ' android:orientation="vertical"'
    # A plain list gets the vertical LinearLayoutManager (the pages' code sets none).
    if s == 'RecyclerView': extra += ' xmlns:app="http://schemas.android.com/apk/res-auto" app:layoutManager="androidx.recyclerview.widget.LinearLayoutManager"'
    idattr = ' android:id="@+id/%s"' % vid if vid else ''
    tagattr = ' android:tag="binding_%d"' % idx if (not vid and idx) else ''
    return '%s<%s%s%s android:layout_width="%s" android:layout_height="%s"%s/>\n' % (ind, tag, idattr, tagattr, w, h, extra)


def layout_xml(name, root, views, databinding, layout_of):
    screen = name.startswith(('fragment_', 'activity_'))
    root = root or ('androidx.core.widget.NestedScrollView' if screen else 'android.widget.LinearLayout')
    rs = root.split('.')[-1]
    rtag = root if not root.startswith(('android.widget.', 'android.view.')) else rs
    if rs == 'ViewGroup': rtag, rs = 'FrameLayout', 'FrameLayout'
    attrs = ' xmlns:android="http://schemas.android.com/apk/res/android"\n    android:layout_width="match_parent" android:layout_height="%s"' % (
        'match_parent' if screen else 'wrap_content')
    if databinding: attrs += '\n    android:tag="layout/%s_0"' % name
    if rs in SCROLLS: attrs += ' android:fillViewport="true"'
    if rs.endswith('LinearLayout'): attrs += ' android:orientation="vertical"'
    head = '<?xml version="1.0" encoding="utf-8"?>\n<!-- generated by tools/gen_layouts.py -->\n'
    if not is_group(root):   # the root is the only view
        t = view_xml(None, None, root, layout_of, '')
        t = re.sub(r' android:layout_width="[^"]*" android:layout_height="[^"]*"', '', t, 1)
        return head + re.sub(r'^(\s*<[\w.]+)', lambda m: m.group(1) + attrs, t, 1)
    body = ''.join(view_xml(i, v, t, layout_of, '        ' if not rs.endswith('LinearLayout') else '    ') for i, v, t in views)
    if not rs.endswith('LinearLayout') and body:
        body = ('    <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content"'
                ' android:orientation="vertical" android:padding="16dp">\n' + body + '    </LinearLayout>\n')
    return head + '<%s%s>\n%s</%s>\n' % (rtag, attrs, body, rtag)


IMPL = '''package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

/**
 * Concrete binding for {@link %(base)s} (layout %(layout)s), in the style of the other Impl classes:
 * maps the views by id and binds no variables. Generated by tools/gen_layouts.py.
 */
public class %(name)s extends %(base)s {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
%(ids)s    }

    public long mDirtyFlags = -1L;

    public %(name)s(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, %(size)d, sIncludes, sViewsWithIds));
    }

    private %(name)s(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0%(args)s);
%(after)s        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
'''


def write_impl(base, layout, views, all_b):
    name = base + 'Impl'
    ids = ''.join('        sViewsWithIds.put(R.id.%s, %d);\n' % (v, i) for i, v, t in views)
    args, after = '', ''
    b = all_b[base]
    for (i, v, t), (pt, pn) in zip(views, b.params[3:]):
        ft = resolve(b, pt)
        if ft.endswith('ViewStubProxy'):
            args += '\n                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[%d])' % i
            after += '        this.%s.setContainingBinding(this);\n' % pn
        elif ft.startswith('app.databinding.'):
            inc = all_b.get(ft.split('.')[-1])
            if inc is not None and inc.viewbinding:
                args += '\n                , bindings[%d] != null ? %s.bind((View) bindings[%d]) : null' % (i, ft, i)
            else:
                args += '\n                , (%s) androidx.databinding.DataBindingUtil.bind((View) bindings[%d])' % (ft, i)
        else:
            args += '\n                , (%s) bindings[%d]' % (ft, i)
    src = IMPL % dict(name=name, base=base, layout=layout, ids=ids, size=len(views) + 1, args=args, after=after)
    path = os.path.join(B.BDIR, name + '.java')
    if not os.path.exists(path) or open(path).read() != src:
        open(path, 'w').write(src)


def main():
    all_b = B.load()
    refs, _ = gen_values.scan()
    known_ids = refs.get('id', set())
    uses = {}
    for l, bs in USES.items(): uses[l] = bs.split()
    for n, b in all_b.items():   # layouts named by the binding classes themselves
        if b.layout and b.layout not in uses: uses[b.layout] = [n]
    layout_of = {}
    for l, bs in uses.items():
        for x in bs: layout_of.setdefault(x, l)
    for n, b in all_b.items():   # a concrete class binds its base's layout too
        if b.sup in layout_of and n not in layout_of: layout_of[n] = layout_of[b.sup]
    mapper, missing, written = {}, [], set()
    found = find_views()
    os.makedirs(LAYOUT_DIR, exist_ok=True)
    for layout in sorted(set(uses) | set(refs.get('layout', set()))):
        root, views, seen, db = None, [], set(), False
        for bname in uses.get(layout, []):
            r = views_of(bname, all_b, known_ids)
            if r is None:
                missing.append('%s (%s)' % (bname, layout)); continue
            if not all_b[bname].viewbinding:
                if db: continue
                db = True
                conc = concrete_of(bname, all_b)
                mapper[layout] = conc
                if conc not in all_b or 'Generated by tools/gen_layouts.py' in all_b[conc].raw: write_impl(bname, layout_of.get(bname, layout), r[1], all_b)
            if root is None or db and not all_b[bname].viewbinding: root = r[0] or root
            for i, v, t in r[1]:
                key = v or ('#%s' % i)
                if key in seen:
                    # Another binding of the same layout may read the view as a narrower type (a plain View
                    # in one, an ImageView in the other): the narrower one serves both.
                    j = [x[1] or ('#%s' % x[0]) for x in views].index(key)
                    if str(views[j][2]).split('.')[-1] == 'View' and str(t).split('.')[-1] != 'View':
                        views[j] = (views[j][0], views[j][1], t)
                    continue
                seen.add(key)
                views.append((i, v, t))
        if not views and layout in found:
            views = [(None, i, t) for i, t in found[layout]]
        views += [(None, i, t) for i, t in EXTRA.get(layout, []) if i not in seen]
        path = os.path.join(LAYOUT_DIR, layout + '.xml')
        written.add(layout + '.xml')
        if os.path.exists(path) and 'generated by tools/gen_layouts.py' not in open(path).read() and '<FrameLayout xmlns:android="http://schemas.android.com/apk/res/android"\n    android:layout_width="match_parent" android:layout_height="wrap_content"/>' not in open(path).read():
            continue   # hand-written
        xml = layout_xml(layout, root, views, db, layout_of)
        if not os.path.exists(path) or open(path).read() != xml:
            open(path, 'w').write(xml)
    for f in os.listdir(LAYOUT_DIR):   # generated layouts nothing names any more
        if f not in written and 'generated by tools/gen_layouts.py' in open(os.path.join(LAYOUT_DIR, f)).read():
            os.remove(os.path.join(LAYOUT_DIR, f))
    write_mapper(mapper)
    if missing: print('bindings without a class:', ' '.join(sorted(set(missing))))


def find_views():
    """layout -> [(id, view class)] that the code inflating it looks up with findViewById"""
    out = {}
    for path in gen_values.sources():
        if path.startswith(B.BDIR): continue
        t = open(path, encoding='utf-8', errors='replace').read()
        lays = set(re.findall(r'R\.layout\.(\w+)', t))
        if not lays: continue
        pairs = re.findall(r':\s*([\w.]+)\??\s*=\s*[\w.]*findViewById\(\s*R\.id\.(\w+)', t)
        pairs += [(ty, i) for ty, i in re.findall(r'findViewById<\s*([\w.]+)\s*>\(\s*R\.id\.(\w+)', t)]
        pairs += [(ty, i) for ty, i in re.findall(r'\(\s*([\w.]+)\s*\)\s*[\w.]*findViewById\(\s*R\.id\.(\w+)', t)]
        if not pairs: continue
        for l in lays:
            lst = out.setdefault(l, [])
            for ty, i in pairs:
                m = re.search(r'import\s+([\w.]+\.' + ty + r')\s*$', t, re.M)
                fq = m.group(1) if m else ty if '.' in ty else ('android.view.' if ty in ANDROID_VIEW else 'android.widget.') + ty
                if i not in [x for x, _ in lst]: lst.append((i, fq))
    return out


def write_mapper(mapper):
    rows = ''.join('        LAYOUTS.put(R.layout.%s, %d);\n        TAGS.put("layout/%s_0", R.layout.%s);\n' % (l, k, l, l)
                   for k, l in enumerate(sorted(mapper)))
    cases = ''.join('            case %d: return new app.databinding.%s(component, view);\n' % (k, mapper[l])
                    for k, l in enumerate(sorted(mapper)))
    src = '''package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.base.architecture.io.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's data-binding mapper (DataBindingUtil creates it by this name): layout id -> binding class.
 * A layout's root carries the tag "layout/NAME_0". Generated by tools/gen_layouts.py.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray LAYOUTS = new SparseIntArray();
    private static final Map<String, Integer> TAGS = new HashMap<>();

    static {
%s    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int index = LAYOUTS.get(layoutId, -1);
        if (index < 0) return null;
        Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if (!Integer.valueOf(layoutId).equals(TAGS.get(tag.toString())))
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        switch (index) {
%s            default: return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : TAGS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
''' % (rows, cases)
    os.makedirs(os.path.dirname(MAPPER), exist_ok=True)
    if not os.path.exists(MAPPER) or open(MAPPER).read() != src:
        open(MAPPER, 'w').write(src)


if __name__ == '__main__':
    main()
