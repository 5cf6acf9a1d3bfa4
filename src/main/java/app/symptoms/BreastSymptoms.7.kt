package app.symptoms

import android.content.Context
import androidx.core.content.ContextCompat
import com.base.architecture.io.R
import phase.CyclePhase
import app.model.IconTitleModel

/**
 * Builds the "what to do" cards for one cycle phase and one index within that phase. A new list is
 * made on every call, so callers may change it freely. Each card gets its own drawable lookup for
 * the shared item background, a null second argument and a localized title, and cards are added in
 * the order written. Example: (FOLLICULAR_PHASE, 4) gives three cards: track_your_fertile_window,
 * stay_relaxed, communicate_with_your_partner.
 */
fun whatToDoItems(context: Context, phaseName: CyclePhase, index: Int): ArrayList<IconTitleModel> {
    // Starts empty. Only a branch that adds cards changes it, so the NONE branch leaves the result
    // empty.
    val items: ArrayList<IconTitleModel> = ArrayList()
    when(phaseName){
        // NONE adds nothing, so callers get an empty list rather than the fallback cards the other
        // phases use. Code that shows this list has to handle zero cards.
        CyclePhase.NONE -> {

        }
        // Both phase values share one table, so a change here affects both.
        CyclePhase.MENSTRUATION_PHASE, CyclePhase.PERIOD_NORMAL_PHASE -> {
            // Only 5 and 6 add more than the single rest card. Every other index, including 0,
            // negatives and anything above 9, gives just rest.
            when(index){
                1 -> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.rest))
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                2 -> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.rest))
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                3 -> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.rest))
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                4 -> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.rest))
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // This is the only index in this phase with no rest card.
                5 -> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.enough_sleep)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.reduce_stress_or_fatigue)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // Starts with rest like the other indexes, then adds two more cards, for three in
                // all.
                6 -> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.rest)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.enough_sleep)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.stay_motivated)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                7 -> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.rest))
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                8 -> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.rest))
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                9 -> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.rest))
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                else->{
                    // Kept the same as indexes 1 to 4 and 7 to 9, so an index outside 1 to 9 still
                    // shows rest and never an empty list.
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.rest))
                    ).also { items.addAll(arrayListOf(*it)) }
                }
            }

        }
        // Indexes 1 to 6 have their own lists. Anything else gets the four activity cards at the
        // else branch below.
        CyclePhase.FOLLICULAR_PHASE -> {
            // The fallback for this phase is a different list from the menstruation fallback. A
            // missing index shows rest, running, yoga and swimming, not just rest.
            when(index){
                1->{
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.stay_motivated)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.eat_healthy_food)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.communicate_openly)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // Indexes 2, 3 and 5 build the same four cards in the same order. Changing one of
                // them does not change the others.
                2-> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.period_travel1)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.stay_motivated)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_a_prenatal_vitamin)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_a_prenatal_vitamin_folic_acid)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                3->{
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.period_travel1)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.stay_motivated)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_a_prenatal_vitamin)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_a_prenatal_vitamin_folic_acid)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // This list is only reached at index 4. The fertile-window cards do not appear
                // anywhere else in this phase.
                4-> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.track_your_fertile_window)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.stay_relaxed)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.communicate_with_your_partner)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                5-> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.period_travel1)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.stay_motivated)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_a_prenatal_vitamin)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_a_prenatal_vitamin_folic_acid)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // Index 6 has the longest list in the function, five cards.
                6->{
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.track_fertility_signs)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.monitor_your_basal_body_temperature)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.intercourse)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.maintain_healthy_lifestyle)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.reduce_stress_and_stay_relax)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                else-> {
                    // This is the same four-card list as the OVULATION_PHASE and LUTEAL_PHASE
                    // fallbacks. Keep the three in step if the default activities change.
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.rest)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.running)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.yoga)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.swimming)),
                    ).also { items.addAll(arrayListOf(*it)) }

                }
            }

        }
        // Indexes 1 to 5 have their own lists. Other values fall back to the four activity cards.
        CyclePhase.OVULATION_PHASE -> {
            when(index){
                // Index 1 gives only the two vitamin cards.
                1 -> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_a_prenatal_vitamin)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_a_prenatal_vitamin_folic_acid)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                2 -> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.focus_on_healthy_lifestyle)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.have_regular_intercourse)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.observe_changes_in_cervical_mucus)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.monitor_your_basal_body_temperature)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.track_your_menstrual_cycle)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // Index 3 is index 4 without the take_a_prenatal_vitamin card, so it has three
                // cards instead of four.
                3->{
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.period_travel1)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.stay_motivated)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_a_prenatal_vitamin_folic_acid)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                4->{
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.period_travel1)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.stay_motivated)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_a_prenatal_vitamin)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_a_prenatal_vitamin_folic_acid)),
                    ).also { items.addAll(arrayListOf(*it)) }

                }
                // This uses the same three titles as LUTEAL_PHASE indexes 6 and 10, in the same
                // order.
                5-> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.focus_on_healthy_lifestyle)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.period_travel1)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.stay_motivated)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                else -> {
                    // Same four cards as the follicular fallback, for any index other than 1 to 5.
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.rest)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.running)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.yoga)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.swimming)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
            }
        }
        // This phase has the widest index range, 1 to 12. Only 13 and above, 0 and negatives reach
        // the fallback.
        CyclePhase.LUTEAL_PHASE -> {
            // Several indexes here repeat one another, so an edit to one list does not carry over
            // to its twin.
            when(index){
                1->{
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.reduce_stress_and_stay_relax)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.eat_healthy_food)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.engaging_in_hobbies_you_enjoy)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                2-> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.cardiovascular_workouts)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.drink_at_least_eight_8_ounce)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.sleep_well)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.reduce_stress_and_stay_relax)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                3->{
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.stay_motivated)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.sleep_well)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.focus_on_healthy_lifestyle)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                4->{
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_a_deep_breathing_exercise)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.sleep_friendly)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.engaging_in_activities_you_enjoy)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                5->{
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.spend_time_outdoors_and_enjoy_nature)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.read_a_book_or_listen_to_an_audiobook)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_a_deep_breathing_exercise)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // Indexes 6 and 10 build the same three cards.
                6->{
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.focus_on_healthy_lifestyle)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.period_travel1)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.stay_motivated)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // Index 11 matches this list except for its middle card, which uses
                // create_a_vision_board_or_set_goals instead of create_a_vision_board.
                7-> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_time_for_self_reflection)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.create_a_vision_board)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.start_a_gratitude_journal)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                8->{
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.reduce_stress_and_stay_relax)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.stay_motivated)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_a_deep_breathing_exercise)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.focus_on_healthy_diet)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // Indexes 9 and 12 build the same three cards.
                9->{
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.explore_different_meditation_techniques_or_mindfulness_practices)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.listen_to_podcasts_or_audiobooks)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_a_fitness_class)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                10->{
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.focus_on_healthy_lifestyle)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.period_travel1)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.stay_motivated)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                11-> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_time_for_self_reflection)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.create_a_vision_board_or_set_goals)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.start_a_gratitude_journal)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                12-> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.explore_different_meditation_techniques_or_mindfulness_practices)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.listen_to_podcasts_or_audiobooks)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_a_fitness_class)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                else->{
                    // Same four activity cards as the other phases' fallbacks, used when the index
                    // is outside 1 to 12.
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.rest)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.running)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.yoga)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.swimming)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
            }

        }
    }

    // Never null. It is empty only for NONE.
    return  items
}

/**
 * Symptom cards differ from the "what to do" cards: they use the todays_sym_bg background and pass
 * a drawable resource id as the second argument instead of null. The title defaults to the
 * headache string, resolved from the same context when the function is called. A caller can pass
 * another title and keep the headache image and background.
 */
fun createHeadacheItem(
    context:Context,
    string: String = context.getString(R.string.headache)
): IconTitleModel =
    IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_sym_bg),R.drawable.headaches_img,string)

/**
 * Fixed title with no override, unlike createHeadacheItem. Like the other symptom cards, it uses
 * the todays_sym_bg background and a drawable resource id as the second argument.
 */
fun createHigherLibidoItem(context:Context):IconTitleModel =
    IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_sym_bg),R.drawable.decreased_libido,context.getString(R.string.higher_libido))

/**
 * Same shape as the other symptom cards, with the improved_focus_img image and the increased_focus
 * title.
 */
fun createIncreasedFocusItem(context: Context):IconTitleModel =
    IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_sym_bg),R.drawable.improved_focus_img,context.getString(R.string.increased_focus))
