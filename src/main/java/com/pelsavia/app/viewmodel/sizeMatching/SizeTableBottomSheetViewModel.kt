/*
 * Builds and holds the size-guide FAQ shown in a bottom sheet, as a list of question and answer
 * items picked by clothing section and by audience label. A caller first calls initializeFAQ,
 * which asks getFAQList for the list and stores it in a private MutableStateFlow, and the UI reads
 * it through the read-only faq flow. getFAQList turns the audience label into one of two section
 * tables, and each table picks a fixed list of items by the exact section name. Shared answer
 * texts come from small private helpers, and shared question titles come from companion constants.
 * After that, onFAQItemClicked rewrites the stored list so the tapped item flips open or closed
 * and every other item is closed.
 */
package com.pelsavia.app.viewmodel.sizeMatching

import com.pelsavia.app.view.sizeMatching.FAQContentItem
import com.pelsavia.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Keeps one piece of state, the current FAQ list, and every change to it replaces the whole list
 * rather than editing items in place. Only initializeFAQ and onFAQItemClicked write the list, and
 * getFAQList and the private builders have no side effects. Calls to onFAQItemClicked before
 * initializeFAQ has loaded a non-empty list do nothing visible, because mapping an empty list
 * gives an empty list again.
 */
class SizeTableBottomSheetViewModel : BaseViewModel() {
    /**
     * Mutable backing store for the FAQ list, starting as an empty list, which initializeFAQ reads
     * as "not loaded yet". Writes are whole new lists, so collectors of faq see each state as one
     * value.
     */
    private val _faq =
        MutableStateFlow<List<FAQContentItem.FAQItem>>(listOf())
    /**
     * Read-only view of _faq for the UI, so outside code can watch the list but can only change it
     * through this class's methods.
     */
    val faq: StateFlow<List<FAQContentItem.FAQItem>> = _faq.asStateFlow()

    /**
     * Loads the list for the given section and audience label at most once while the stored list
     * is non-empty. Later calls with a different section or gender leave the current list as it
     * is, so open or closed states the user set survive repeated initialization, for example after
     * the sheet is shown again. If the first call matched nothing and stored an empty list, a
     * later call will try again with its own arguments.
     */
    fun initializeFAQ(
        section: String,
        gender: String,
    ) {
        // Emptiness is the only "already loaded" flag. A list that was loaded and then toggled is
        // never replaced here, while an empty result from an unknown section or gender keeps the
        // door open for the next call.
        if (faq.value.isEmpty()) {
            // Builds a fresh list through getFAQList and publishes it in one assignment. Every
            // item keeps the isOpened value the FAQItem constructor gives by default, because the
            // builders never set it.
            _faq.value = getFAQList(section, gender)
        }
    }

    /**
     * Gives accordion behaviour, where the tapped item flips and all others close. Example with
     * three items where the second is open: tapping the third gives closed, closed, open, and
     * tapping the open second again gives all three closed. If the tapped question matches no item
     * and all items are already closed, the new list equals the old one, and StateFlow does not
     * emit a value equal to the current one, so collectors see nothing.
     */
    fun onFAQItemClicked(faqItem: FAQContentItem.FAQItem) {
        // Maps the current list into a new one and assigns it, instead of changing items, so
        // StateFlow compares whole lists and emits a new value whenever any isOpened flag changed.
        _faq.value =
            faq.value.map {
                // Items are matched by question text, not by identity or position. Each section
                // list therefore needs distinct questions, and every list built below has them.
                // Two items with the same question would both toggle on one tap.
                if (it.question == faqItem.question) {
                    // The new state comes from the stored item's isOpened, not from the passed
                    // faqItem, so a stale copy held by the UI still toggles against the current
                    // state.
                    it.copy(isOpened = !it.isOpened)
                } else {
                    // Forces every non-matching item closed, which keeps at most one item open
                    // after any tap when questions are unique.
                    it.copy(isOpened = false)
                }
            }
    }

    /**
     * Picks the section table for an audience label and returns its list for the section. Both
     * Russian and English forms of each label are accepted, and the check is case-insensitive, so
     * "Men", "MEN" and "мужчинам" all reach the male table. Any other label, including an empty
     * string, returns an empty list. Section names are not normalised here and must match a table
     * key exactly.
     */
    fun getFAQList(
        section: String,
        gender: String,
    ): List<FAQContentItem.FAQItem> {
        // Kotlin's lowercase() with no arguments uses the invariant locale, so the result does not
        // depend on the device language and Cyrillic labels fold the same way as Latin ones.
        val normalizedGender = gender.lowercase()
        // Both branches compare against lowercase literals only, so only the gender argument is
        // case-folded while the section passes through untouched.
        return when (normalizedGender) {
            "мужчинам", "men" -> getMaleFAQList(section)
            "women", "женщинам" -> getFemaleFAQList(section)
            else -> emptyList()
        }
    }

    /**
     * Male table: maps an exact section name, case-sensitive and with no trimming, to a list of
     * size questions in display order. Most lists start with the general "how to choose" item and
     * then the body measurements that matter for that garment, using the shared waist, hip and
     * male chest texts. Sections measured by foot, hand or head length carry their own short texts
     * instead. A name that is not a key, including a female-table name such as "Брюки, шорты",
     * gives an empty list.
     */
    private fun getMaleFAQList(section: String): List<FAQContentItem.FAQItem> {
        // Keys are exact string literals, so a section name from elsewhere that differs by
        // spacing, punctuation or case falls through to the empty else branch.
        return when (section) {
            "Рубашки и сорочки" ->
                listOf(
                    FAQContentItem.FAQItem(
                        question = HOW_TO_CHOOSE_THE_SIZE,
                        answer = chooseTheSize(),
                    ),
                    FAQContentItem.FAQItem(
                        question = WAIST,
                        answer = waist(),
                    ),
                    FAQContentItem.FAQItem(
                        question = "Длина рукава",
                        answer = "Расслабьте и чуть согните руку в локте. Измерительную ленту приложите к верхней точке плеча, и измерьте расстояние до запястья. ",
                    ),
                    FAQContentItem.FAQItem(
                        question = BUST,
                        answer = chooseTheSizeMenBust(),
                    ),
                    FAQContentItem.FAQItem(
                        question = "Обхват шеи",
                        answer =
                            "Оберните измерительную ленту вокруг шеи. Она должна проходить на два сантиметра выше соединения шеи с плечами. Лента должна быть полностью обернута вокруг шеи и плотно прилегать к ней, без натяжения.",
                    ),
                )

            "Пуховики, пальто, плащи" ->
                listOf(
                    FAQContentItem.FAQItem(
                        question = HOW_TO_CHOOSE_THE_SIZE,
                        answer = chooseTheSize(),
                    ),
                    FAQContentItem.FAQItem(
                        question = BUST,
                        answer = chooseTheSizeMenBust(),
                    ),
                    FAQContentItem.FAQItem(
                        question = WAIST,
                        answer = waist(),
                    ),
                )

            "Нижнее белье" ->
                listOf(
                    FAQContentItem.FAQItem(
                        question = HOW_TO_CHOOSE_THE_SIZE,
                        answer = chooseTheSize(),
                    ),
                    FAQContentItem.FAQItem(
                        question = WAIST,
                        answer = waist(),
                    ),
                    FAQContentItem.FAQItem(
                        question = HIP_GIRTH,
                        answer = hipGirth(),
                    ),
                )

            "Домашняя одежда" ->
                listOf(
                    FAQContentItem.FAQItem(
                        question = HOW_TO_CHOOSE_THE_SIZE,
                        answer = chooseTheSize(),
                    ),
                    FAQContentItem.FAQItem(
                        question = BUST,
                        answer = chooseTheSizeMenBust(),
                    ),
                    FAQContentItem.FAQItem(
                        question = WAIST,
                        answer = waist(),
                    ),
                    FAQContentItem.FAQItem(
                        question = HIP_GIRTH,
                        answer = hipGirth(),
                    ),
                )

            "Брюки и шорты" ->
                listOf(
                    FAQContentItem.FAQItem(
                        question = HOW_TO_CHOOSE_THE_SIZE,
                        answer = chooseTheSize(),
                    ),
                    FAQContentItem.FAQItem(
                        question = WAIST,
                        answer = waist(),
                    ),
                    FAQContentItem.FAQItem(
                        question = HIP_GIRTH,
                        answer = hipGirth(),
                    ),
                )

            "Перчатки" ->
                listOf(
                    FAQContentItem.FAQItem(
                        question = HOW_TO_CHOOSE_THE_SIZE,
                        answer =
                            "При выборе перчаток, ориентируйтесь на размерный показатель - длина ладони.",
                    ),
                    FAQContentItem.FAQItem(
                        question = "Длина ладони",
                        answer =
                            "Приложите измерительную ленту от кончика среднего пальца до сгиба под ладонью. Полученное значение является вашей длиной ладони.",
                    ),
                )

            "Джинсы" ->
                listOf(
                    FAQContentItem.FAQItem(
                        question = HOW_TO_CHOOSE_THE_SIZE,
                        answer = chooseTheSize(),
                    ),
                    FAQContentItem.FAQItem(
                        question = WAIST,
                        answer = waist(),
                    ),
                    FAQContentItem.FAQItem(
                        question = HIP_GIRTH,
                        answer = hipGirth(),
                    ),
                )

            "Носки" ->
                listOf(
                    FAQContentItem.FAQItem(
                        question = HOW_TO_CHOOSE_THE_SIZE,
                        answer =
                            "Для определения размера носков необходимо узнать длину стопы.",
                    ),
                    FAQContentItem.FAQItem(
                        question = "Длина стопы",
                        answer =
                            "Встаньте на лист бумаги и обведите стопу карандашом от кончика большого пальца до удаленной части пятки. Измерьте полученный результат в сантиметрах. \nОбратите внимание, что стопу лучше измерять в конце дня, когда мышцы ног расслаблены.",
                    ),
                )

            "Обувь" ->
                listOf(
                    FAQContentItem.FAQItem(
                        question = HOW_TO_CHOOSE_THE_SIZE,
                        answer = "Для определения размера обуви необходимо узнать длину стопы.",
                    ),
                    FAQContentItem.FAQItem(
                        question = "Длина стопы",
                        answer =
                            "Встаньте на лист бумаги и обведите стопу карандашом от кончика большого пальца до удаленной части пятки. Измерьте полученный результат в сантиметрах. \nОбратите внимание, что стопу лучше измерять в конце дня, когда мышцы ног расслаблены.",
                    ),
                )

            "Ремни" ->
                listOf(
                    FAQContentItem.FAQItem(
                        question = HOW_TO_CHOOSE_THE_SIZE,
                        answer = chooseTheSize(),
                    ),
                    FAQContentItem.FAQItem(
                        question = "Обхват талии и длина ремня",
                        answer =
                            "Для измерения обхвата талии оберните ленту вокруг туловища по самой узкой части талии, чуть выше пупка. Лента должна плотно прилегать к телу и пересекаться со своим началом. К полученному значению прибавьте 15 сантиметров. Например, ваш обхват талии составляет 80 сантиметров. К полученному значению прибавляете 15 см. и получается 95. Таким образом, длина вашего ремня составляет 95 сантиметров. ",
                    ),
                    FAQContentItem.FAQItem(
                        question = "Длина ремня",
                        answer =
                            "Также длина ремня измеряется от основания пряжки до центрального отверстия (средней дырки), на которую застегивается ремень. Обратите внимание, что измерение длины ремня по изделию, которое уже было в эксплуатации, может дать ошибочные результаты.",
                    ),
                )

            "Пиджаки, блейзеры" ->
                listOf(
                    FAQContentItem.FAQItem(
                        question = HOW_TO_CHOOSE_THE_SIZE,
                        answer = chooseTheSize(),
                    ),
                    FAQContentItem.FAQItem(
                        question = WAIST,
                        answer = waist(),
                    ),
                    FAQContentItem.FAQItem(
                        question = "Длина рукава",
                        answer =
                            "Расслабьте и чуть согните руку в локте. Измерительную ленту приложите к верхней точке плеча, и измерьте расстояние до запястья. ",
                    ),
                    FAQContentItem.FAQItem(
                        question = BUST,
                        answer = chooseTheSizeMenBust(),
                    ),
                )

            "Головные уборы" ->
                listOf(
                    FAQContentItem.FAQItem(
                        question = HOW_TO_CHOOSE_THE_SIZE,
                        answer = "Для подбора головного убора необходимо измерить обхват головы.",
                    ),
                    FAQContentItem.FAQItem(
                        question = "Обхват головы",
                        answer =
                            "Оберните сантиметровую ленту вокруг головы спереди на 1,5-2,5 см выше бровей, немного выше ушей и на затылке в той точке, которая даст вам наибольшую окружность.",
                    ),
                )

            "Худи, свитеры, кардиганы" ->
                listOf(
                    FAQContentItem.FAQItem(
                        question = HOW_TO_CHOOSE_THE_SIZE,
                        answer = chooseTheSize(),
                    ),
                    FAQContentItem.FAQItem(
                        question = BUST,
                        answer = chooseTheSizeMenBust(),
                    ),
                    FAQContentItem.FAQItem(
                        question = WAIST,
                        answer = waist(),
                    ),
                )

            else -> emptyList()
        }
    }

    /**
     * Female table, built like the male one but keyed by its own section names, which overlap with
     * the male keys only in part and sometimes differ in wording. Chest items here use the female
     * chest text. Some answers are written inline with wording close to the shared helpers instead
     * of calling them. The shoe list adds a third question about insole length, which the male
     * shoe list lacks.
     */
    private fun getFemaleFAQList(section: String): List<FAQContentItem.FAQItem> {
        // Same exact-match rule as the male table. Any unmatched name, including a male-only key,
        // returns an empty list, which initializeFAQ treats as not loaded.
        return when (section) {
            "Юбки" ->
                listOf(
                    FAQContentItem.FAQItem(
                        question = HOW_TO_CHOOSE_THE_SIZE,
                        answer = chooseTheSize(),
                    ),
                    FAQContentItem.FAQItem(
                        question = "Обхват талии и длина юбки",
                        answer =
                            "Оберните ленту вокруг туловища по самой узкой части талии. Лента должна плотно прилегать к телу и пересекаться со своим началом.\nДля измерения длины юбки измерьте обхват талии, придержите ленту чуть выше пупка, а вторую ленту опустите вниз до предполагаемой длины юбки.",
                    ),
                    FAQContentItem.FAQItem(
                        question = HIP_GIRTH,
                        answer = hipGirth(),
                    ),
                )

            "Рубашки и блузки" ->
                listOf(
                    FAQContentItem.FAQItem(
                        question = HOW_TO_CHOOSE_THE_SIZE,
                        answer = chooseTheSize(),
                    ),
                    FAQContentItem.FAQItem(
                        question = BUST,
                        answer = chooseTheSizeWomenBust(),
                    ),
                    FAQContentItem.FAQItem(
                        question = WAIST,
                        answer = waist(),
                    ),
                    FAQContentItem.FAQItem(
                        question = "Длина рукава",
                        answer =
                            "Расслабьте и чуть согните руку в локте. Измерительную ленту приложите к верхней точке плеча,  и измерьте расстояние до запястья.",
                    ),
                )

            "Белье и купальники" ->
                listOf(
                    FAQContentItem.FAQItem(
                        question = HOW_TO_CHOOSE_THE_SIZE,
                        answer = chooseTheSize(),
                    ),
                    FAQContentItem.FAQItem(
                        question = BUST,
                        answer = chooseTheSizeWomenBust(),
                    ),
                    FAQContentItem.FAQItem(
                        question = "Обхват под грудью",
                        answer =
                            "Измеряется под основанием груди. Полученное число является вашим обхватом под грудью.\nОбратите внимание, если число получилось нечетным, его необходимо округлить в большую сторону. Четное будет являться вашим обхватом под грудью. \nЗная обхват груди и обхват под грудью, вы сможете подобрать себе подходящую чашку, используя таблицу размеров. ",
                    ),
                )

            "Домашняя одежда" ->
                listOf(
                    FAQContentItem.FAQItem(
                        question = HOW_TO_CHOOSE_THE_SIZE,
                        answer = chooseTheSize(),
                    ),
                    FAQContentItem.FAQItem(
                        question = BUST,
                        answer = chooseTheSizeWomenBust(),
                    ),
                    FAQContentItem.FAQItem(
                        question = WAIST,
                        answer = waist(),
                    ),
                    FAQContentItem.FAQItem(
                        question = HIP_GIRTH,
                        answer = hipGirth(),
                    ),
                )

            "Джинсы" ->
                listOf(
                    FAQContentItem.FAQItem(
                        question = HOW_TO_CHOOSE_THE_SIZE,
                        answer = chooseTheSize(),
                    ),
                    FAQContentItem.FAQItem(
                        question = WAIST,
                        answer = waist(),
                    ),
                    FAQContentItem.FAQItem(
                        question = HIP_GIRTH,
                        answer = hipGirth(),
                    ),
                )

            "Обувь" ->
                listOf(
                    FAQContentItem.FAQItem(
                        question = HOW_TO_CHOOSE_THE_SIZE,
                        answer = "Для определения размера обуви необходимо узнать длину стопы.",
                    ),
                    FAQContentItem.FAQItem(
                        question = "Длина стопы",
                        answer =
                            "Встаньте на лист бумаги и обведите стопу карандашом от кончика большого пальца до удаленной части пятки. Измерьте полученный результат в сантиметрах. \nОбратите внимание, что стопу лучше измерять в конце дня, когда мышцы ног расслаблены.",
                    ),
                    FAQContentItem.FAQItem(
                        question = "Чем отличается длина стопы от длины стельки?",
                        answer =
                            "Длина стельки отличается от длины стопы примерно на 1 см. Для более точного выбора обуви измерьте длину обеих стоп и при выборе стельки, ориентируйтесь на ту стопу, где длина больше. ",
                    ),
                )

            "Ремни" ->
                listOf(
                    FAQContentItem.FAQItem(
                        question = HOW_TO_CHOOSE_THE_SIZE,
                        answer = chooseTheSize(),
                    ),
                    FAQContentItem.FAQItem(
                        question = "Обхват талии и длина ремня",
                        answer =
                            "Оберните ленту вокруг туловища по самой узкой части талии, чуть выше пупка.  Лента должна плотно прилегать к телу и пересекаться со своим началом. К полученному значению прибавьте 15 сантиметров. Например, ваш обхват талии составляет 80 сантиметров. К полученному значению прибавляете 15 см. и получается 95. Таким образом, длина вашего ремня составляет 95 сантиметров.",
                    ),
                    FAQContentItem.FAQItem(
                        question = "Длина ремня",
                        answer =
                            "Также длина ремня измеряется от основания пряжки до центрального отверстия (средней дырки), на которую застегивается ремень. Обратите внимание, что измерение длины ремня по изделию, которое уже было в эксплуатации, может дать ошибочные результаты.",
                    ),
                )

            "Пиджаки и костюмы" ->
                listOf(
                    FAQContentItem.FAQItem(
                        question = HOW_TO_CHOOSE_THE_SIZE,
                        answer = chooseTheSize(),
                    ),
                    FAQContentItem.FAQItem(
                        question = BUST,
                        answer = chooseTheSizeWomenBust(),
                    ),
                    FAQContentItem.FAQItem(
                        question = WAIST,
                        answer = waist(),
                    ),
                    FAQContentItem.FAQItem(
                        question = "Длина рукава",
                        answer =
                            "Расслабьте и чуть согните руку в локте. Измерительную ленту приложите к верхней точке плеча, и измерьте расстояние до запястья. ",
                    ),
                )

            "Головные уборы" ->
                listOf(
                    FAQContentItem.FAQItem(
                        question = HOW_TO_CHOOSE_THE_SIZE,
                        answer = "Для того чтобы правильно подобрать головной убор, измерьте обхват головы. ",
                    ),
                    FAQContentItem.FAQItem(
                        question = "Обхват головы",
                        answer =
                            "Оберните измерительную ленту вокруг головы спереди, на 1.5-2.5 сантиметра выше бровей и в точке на затылке, которая даст вам наибольшую окружность. Полученный результат сравните с таблицей размеров.",
                    ),
                )

            "Футболки, поло, майки" ->
                listOf(
                    FAQContentItem.FAQItem(
                        question = HOW_TO_CHOOSE_THE_SIZE,
                        answer = chooseTheSize(),
                    ),
                    FAQContentItem.FAQItem(
                        question = BUST,
                        answer = chooseTheSizeWomenBust(),
                    ),
                    FAQContentItem.FAQItem(
                        question = WAIST,
                        answer = waist(),
                    ),
                )

            "Куртки, пуховики, пальто, плащи" ->
                listOf(
                    FAQContentItem.FAQItem(
                        question = HOW_TO_CHOOSE_THE_SIZE,
                        answer = chooseTheSize(),
                    ),
                    FAQContentItem.FAQItem(
                        question = BUST,
                        answer = chooseTheSizeWomenBust(),
                    ),
                    FAQContentItem.FAQItem(
                        question = WAIST,
                        answer = waist(),
                    ),
                )

            "Платья, сарафаны" ->
                listOf(
                    FAQContentItem.FAQItem(
                        question = HOW_TO_CHOOSE_THE_SIZE,
                        answer = chooseTheSize(),
                    ),
                    FAQContentItem.FAQItem(
                        question = BUST,
                        answer = chooseTheSizeWomenBust(),
                    ),
                    FAQContentItem.FAQItem(
                        question = WAIST,
                        answer = waist(),
                    ),
                    FAQContentItem.FAQItem(
                        question = HIP_GIRTH,
                        answer = hipGirth(),
                    ),
                )

            "Брюки, шорты" ->
                listOf(
                    FAQContentItem.FAQItem(
                        question = HOW_TO_CHOOSE_THE_SIZE,
                        answer = chooseTheSize(),
                    ),
                    FAQContentItem.FAQItem(
                        question = WAIST,
                        answer = waist(),
                    ),
                    FAQContentItem.FAQItem(
                        question = HIP_GIRTH,
                        answer = hipGirth(),
                    ),
                )

            "Перчатки" ->
                listOf(
                    FAQContentItem.FAQItem(
                        question = HOW_TO_CHOOSE_THE_SIZE,
                        answer =
                            "При выборе перчаток, ориентируйтесь на размерный показатель - длина ладони. ",
                    ),
                    FAQContentItem.FAQItem(
                        question = "Длина ладони",
                        answer =
                            "Приложите измерительную ленту от кончика среднего пальца до сгиба под ладонью. Полученное значение является вашей длиной ладони.",
                    ),
                )

            "Колготки и носки" ->
                listOf(
                    FAQContentItem.FAQItem(
                        question = HOW_TO_CHOOSE_THE_SIZE,
                        answer =
                            "Для определения размера носков и колготок измерьте, длину стопы.",
                    ),
                    FAQContentItem.FAQItem(
                        question = "Длина стопы",
                        answer =
                            "Встаньте на лист бумаги и обведите стопу карандашом от кончика большого пальца до удаленной части пятки. Измерьте полученный результат в сантиметрах. \nОбратите внимание, что стопу лучше измерять в конце дня, когда мышцы ног расслаблены.",
                    ),
                )

            else -> emptyList()
        }
    }

    /**
     * General "how to choose" answer reused as the first item of most sections in both tables. It
     * is built as two concatenated literals, so the result is one string with a trailing space.
     */
    private fun chooseTheSize(): String {
        return "Для определения размера воспользуйтесь измерительной лентой. " +
            "Мерки снимайте в нижнем белье. Выпрямитесь, выдохните и расслабьтесь, так ваши мерки будут более точными. "
    }

    /**
     * Chest measuring text for the male table. It differs from the female text only in its first
     * sentence, which names the point the tape passes over at the front, so the two must be edited
     * separately.
     */
    private fun chooseTheSizeMenBust(): String {
        return "Обхват груди измеряется горизонтально по самой широкой части. Не ослабляйте ленту при выдохе и вдохе. " +
            "Обратите внимание, что на спине лента должна лежать в нижней части лопаток, тогда результаты будут достоверными."
    }

    /**
     * Chest measuring text for the female table. Its second sentence matches the male version word
     * for word.
     */
    private fun chooseTheSizeWomenBust(): String {
        return "Обхват груди измеряется горизонтально по самым выступающим точкам груди. Не ослабляйте ленту при выдохе и вдохе. " +
            "Обратите внимание, что на спине лента должна лежать в нижней части лопаток, тогда результаты будут достоверными."
    }

    /**
     * Hip measuring text shared by every section in both tables that lists HIP_GIRTH as a
     * question.
     */
    private fun hipGirth(): String {
        return "Оберните лену вокруг самой широкой части бедер так, чтобы она проходила по самым выступающим точкам ягодиц. " +
            "Не расставляйте ноги на ширину плеч, стойте прямо. Измерительная лента должна плотно прилегать к телу."
    }

    /**
     * Waist measuring text shared by the WAIST items in both tables. The belt and skirt items
     * repeat similar wording inline instead of calling this helper.
     */
    private fun waist(): String {
        return "Оберните ленту вокруг туловища по самой узкой части талии, чуть выше пупка.  " +
            "Лента должна плотно прилегать к телу и пересекаться со своим началом."
    }

    /**
     * Question titles that several sections share. Because onFAQItemClicked matches items by
     * question, these strings also act as item keys within a list, so each one should appear at
     * most once per section list.
     */
    companion object {
        /**
         * Title of the first item in every section list of both tables, paired with either the
         * shared general text or a section-specific answer.
         */
        const val HOW_TO_CHOOSE_THE_SIZE = "Как выбрать размер?"
        /**
         * Chest title, paired with the male or the female chest text depending on which table
         * builds the list.
         */
        const val BUST = "Обхват груди"
        /**
         * Waist title, always paired with the shared waist text.
         */
        const val WAIST = "Обхват талии"
        /**
         * Hip title, always paired with the shared hip text.
         */
        const val HIP_GIRTH = "Обхват бедер"
    }
}
