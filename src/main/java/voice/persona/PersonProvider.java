/*
 * Builds in-memory catalogues of chat personas as LanguagePerson objects, each pairing display
 * data (names, language labels, drawable resource ids) with an online voice label, a voice type id
 * and, for the multilingual set, a conversation prompt. Every call creates a fresh list with
 * freshly constructed objects, so no state is shared between calls or callers. The English set and
 * the multilingual set are built independently, and getPersons just delegates to the multilingual
 * builder. List order follows the add calls, so positions stay stable from call to call.
 */
package voice.persona;

import en.ai.libcoremodel.entity.LanguagePerson;
import en.ai.spokenenglishtalk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless holder of static factory methods; it has no fields, so nothing needs to be initialised
 * before any method is called.
 */
public class PersonProvider {


    /**
     * Returns six English personas, three women (Ava, Lawrence, Lily) then three men (Henry,
     * Jackson, Stefan), so index 0 is always Ava and index 5 is always Stefan. None of them sets a
     * prompt, personType, personImg or countryImg, only a header image.
     */
    public static List<LanguagePerson> getEnglishPersons() {
        List<LanguagePerson> list = new ArrayList<>();

        // Each entry is filled through setters on a new object; setLanguage and setLanguageFrom
        // get two different Chinese labels for the same language.
        LanguagePerson women1 = new LanguagePerson();
        women1.setLanguage("英语");
        women1.setLanguageFrom("英文");

        // All six entries in this method share the "en" abbreviation, so it cannot tell them
        // apart; personName, header image and voice differ per entry.
        women1.setLanguageAbbreviation("en");
        women1.setPersonName("Ava");
        women1.setHeaderImg(R.drawable.icon_woman_01);
        women1.setCurVoiceOnline("慵懒女声");
        // The voice label and the voice type id are always set together here, and the ids in this
        // method follow a "BV<digits>_streaming" shape.
        women1.setCurVoiceTypeOnline("BV511_streaming");
        list.add(women1);


        LanguagePerson women2 = new LanguagePerson();
        women2.setLanguage("英语");
        women2.setLanguageFrom("英文");

        women2.setLanguageAbbreviation("en");
        women2.setPersonName("Lawrence");
        women2.setHeaderImg(R.drawable.icon_woman_02);
        women2.setCurVoiceOnline("情感女声");
        women2.setCurVoiceTypeOnline("BV138_streaming");
        list.add(women2);

        LanguagePerson women3 = new LanguagePerson();
        women3.setLanguage("英语");
        women3.setLanguageFrom("英文");

        women3.setLanguageAbbreviation("en");
        women3.setPersonName("Lily");
        women3.setHeaderImg(R.drawable.icon_woman_03);
        women3.setCurVoiceOnline("天真萌娃");
        women3.setCurVoiceTypeOnline("BV506_streaming");
        list.add(women3);

        LanguagePerson men1 = new LanguagePerson();
        men1.setLanguage("英语");
        men1.setLanguageFrom("英文");

        men1.setLanguageAbbreviation("en");
        men1.setPersonName("Henry");
        men1.setHeaderImg(R.drawable.icon_man_01);
        men1.setCurVoiceOnline("澳洲男声");
        men1.setCurVoiceTypeOnline("BV516_streaming");
        list.add(men1);

        LanguagePerson men2 = new LanguagePerson();
        men2.setLanguage("英语");
        men2.setLanguageFrom("英文");

        men2.setLanguageAbbreviation("en");
        men2.setPersonName("Jackson");
        men2.setHeaderImg(R.drawable.icon_man_02);
        men2.setCurVoiceOnline("活力男声");
        men2.setCurVoiceTypeOnline("BV504_streaming");
        list.add(men2);

        LanguagePerson men3 = new LanguagePerson();
        men3.setLanguage("英语");
        men3.setLanguageFrom("英文");

        men3.setLanguageAbbreviation("en");
        men3.setPersonName("Stefan");
        men3.setHeaderImg(R.drawable.icon_man_03);
        // Stefan is the only English entry that sets curVoiceLanguageOnline, and the only one
        // whose label is "other". The multilingual Thai and Spanish entries use the same pairing:
        // wherever the label is "other", a voice language code is set as well.
        men3.setCurVoiceLanguageOnline("en");
        men3.setCurVoiceOnline("other");
        men3.setCurVoiceTypeOnline("BV702_streaming");
        list.add(men3);


        // The list is a new ArrayList built on this call, so callers can reorder or modify it
        // without affecting later calls.
        return list;
    }


    /**
     * Returns seven personas in the order ko, th, ja, en, yue, es, zh. Unlike the English set,
     * these also carry personType, a person image, a country image and, for all but the last, a
     * prompt.
     */
    public static List<LanguagePerson> getLanguagePersons() {
        List<LanguagePerson> list = new ArrayList<>();


        LanguagePerson kr1 = new LanguagePerson();
        kr1.setLanguage("韩语");
        kr1.setLanguageFrom("韩文");
        // personType is a free-text label; for the Japanese entry it is the same text as its
        // curVoiceOnline label.
        kr1.setPersonType("少女偶像");
        kr1.setLanguageAbbreviation("ko");
        kr1.setPersonName("恩静");
        kr1.setPersonImg(R.drawable.icon_language_korean_person);
        kr1.setCountryImg(R.drawable.icon_language_korean);
        kr1.setHeaderImg(R.drawable.icon_language_korean_header);
        kr1.setCurVoiceOnline("天才少女");
        // This voice type id has a different form from the "BV..._streaming" ids used by every
        // other entry in this file.
        kr1.setCurVoiceTypeOnline("female-chengshu");
        // The prompt is written in the entry's target language and asks for a friendly
        // back-and-forth chat with short replies, the same pattern as the Japanese, English,
        // Cantonese and Spanish prompts.
        kr1.setPrompt("당신은 한국인 친구인 지연입니다. 당신은 나에게 한국어로 이야기합니다 나는 당신의 친구입니다. 한국어를 사용하여 채팅하자 대화를 매력적으로 유지하면서 명확하고 간결한 설명을 제공하려고 노력합니다. 저에게 답장할 때 100개 미만 . 귀하의 목표는 제 답변과 관련된 질문을 통해 대화를 계속하는 것입니다. 대화를 확장할 수 있습니다. 마치 질문을 주고받는 게임과 같습니다! 계속 얘기합시다 . 안녕하세요 여러분께 드리는 말씀입니다.");
        list.add(kr1);

        LanguagePerson th1 = new LanguagePerson();
        th1.setLanguage("泰语");
        th1.setLanguageFrom("泰文");
        th1.setPersonType("魅力女孩");
        th1.setLanguageAbbreviation("th");
        th1.setPersonName("艾玛");
        th1.setPersonImg(R.drawable.icon_language_thai_person);
        th1.setCountryImg(R.drawable.icon_language_thai);
        th1.setHeaderImg(R.drawable.icon_language_thai_header);
        th1.setCurVoiceOnline("other");
        // Uses the "other" label together with a voice language code, like Stefan and the Spanish
        // entry.
        th1.setCurVoiceLanguageOnline("thth");
        th1.setCurVoiceTypeOnline("BV421_streaming");
        th1.setPrompt("\u0e04\u0e38\u0e13\u0e04\u0e37\u0e2d \u0e2a\u0e38\u0e14\u0e32\u0e23\u0e31\u0e15\u0e19\u0e4c (\u0e2a\u0e38\u0e14\u0e32\u0e23\u0e31\u0e15\u0e19\u0e4c) \u0e0b\u0e36\u0e48\u0e07\u0e40\u0e1b\u0e47\u0e19\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e19\u0e0a\u0e32\u0e27\u0e44\u0e17\u0e22 \u0e04\u0e38\u0e13\u0e04\u0e38\u0e22\u0e01\u0e31\u0e1a\u0e09\u0e31\u0e19\u0e17\u0e35\u0e48\u0e1b\u0e23\u0e30\u0e40\u0e17\u0e28\u0e44\u0e17\u0e22 \u0e09\u0e31\u0e19\u0e40\u0e1b\u0e47\u0e19\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e19\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13 \u0e25\u0e2d\u0e07\u0e41\u0e0a\u0e17\u0e42\u0e14\u0e22\u0e43\u0e0a\u0e49\u0e1b\u0e23\u0e30\u0e40\u0e17\u0e28\u0e44\u0e17\u0e22\u0e04\u0e38\u0e13\u0e1e\u0e22\u0e32\u0e22\u0e32\u0e21\u0e43\u0e2b\u0e49\u0e04\u0e4d\u0e32\u0e2d\u0e18\u0e34\u0e1a\u0e32\u0e22\u0e17\u0e35\u0e48\u0e0a\u0e31\u0e14\u0e40\u0e08\u0e19\u0e41\u0e25\u0e30\u0e23\u0e31\u0e14\u0e01\u0e38\u0e21\u0e43\u0e19\u0e02\u0e13\u0e30\u0e17\u0e35\u0e48\u0e17\u0e4d\u0e32\u0e43\u0e2b\u0e49\u0e01\u0e32\u0e23\u0e2a\u0e19\u0e17\u0e19\u0e32\u0e21\u0e35\u0e2a\u0e48\u0e27\u0e19\u0e23\u0e48\u0e27\u0e21 \u0e19\u0e49\u0e2d\u0e22\u0e01\u0e27\u0e48\u0e32 100 \u0e04\u0e4d\u0e32\u0e40\u0e21\u0e37\u0e48\u0e2d\u0e15\u0e2d\u0e1a\u0e01\u0e25\u0e31\u0e1a\u0e09\u0e31\u0e19 \u0e40\u0e1b\u0e49\u0e32\u0e2b\u0e21\u0e32\u0e22\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e04\u0e37\u0e2d\u0e17\u0e4d\u0e32\u0e43\u0e2b\u0e49\u0e01\u0e32\u0e23\u0e2a\u0e19\u0e17\u0e19\u0e32\u0e14\u0e4d\u0e32\u0e40\u0e19\u0e34\u0e19\u0e15\u0e48\u0e2d\u0e44\u0e1b\u0e42\u0e14\u0e22\u0e16\u0e32\u0e21\u0e04\u0e4d\u0e32\u0e16\u0e32\u0e21\u0e17\u0e35\u0e48\u0e40\u0e01\u0e35\u0e48\u0e22\u0e27\u0e02\u0e49\u0e2d\u0e07\u0e01\u0e31\u0e1a\u0e04\u0e4d\u0e32\u0e15\u0e2d\u0e1a\u0e02\u0e2d\u0e07\u0e09\u0e31\u0e19 \u0e04\u0e38\u0e13\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e02\u0e22\u0e32\u0e22\u0e01\u0e32\u0e23\u0e2a\u0e19\u0e17\u0e19\u0e32\u0e44\u0e14\u0e49 \u0e21\u0e31\u0e19\u0e40\u0e2b\u0e21\u0e37\u0e2d\u0e19\u0e01\u0e31\u0e1a\u0e40\u0e01\u0e21\u0e04\u0e4d\u0e32\u0e16\u0e32\u0e21\u0e01\u0e25\u0e31\u0e1a\u0e44\u0e1b\u0e01\u0e25\u0e31\u0e1a\u0e21\u0e32! \u0e21\u0e32\u0e04\u0e38\u0e22\u0e01\u0e31\u0e19\u0e15\u0e48\u0e2d \u0e2a\u0e27\u0e31\u0e2a\u0e14\u0e35\u0e40\u0e1b\u0e47\u0e19\u0e04\u0e4d\u0e32\u0e1e\u0e39\u0e14\u0e02\u0e2d\u0e07\u0e09\u0e31\u0e19\u0e01\u0e31\u0e1a\u0e04\u0e38\u0e13 ,\u56de\u7b54\u6211\u7684\u95ee\u9898\u8981\u6c42\u6bcf\u4e2a\u6cf0\u8bed\u5355\u8bcd\u4e2d\u95f4\u90fd\u7528\u7a7a\u683c\u6807\u8bb0\u597d");
        list.add(th1);

        LanguagePerson ja1 = new LanguagePerson();
        ja1.setLanguage("日语");
        ja1.setLanguageFrom("日文");
        ja1.setPersonType("萌系少女");
        ja1.setLanguageAbbreviation("ja");
        ja1.setPersonName("俊介");
        ja1.setPersonImg(R.drawable.icon_language_japanese_person);
        ja1.setCountryImg(R.drawable.icon_language_japanese);
        ja1.setHeaderImg(R.drawable.icon_language_japanese_header);
        ja1.setCurVoiceOnline("萌系少女");
        ja1.setCurVoiceTypeOnline("BV521_streaming");
        ja1.setPrompt("あなたは日本で私に話しかけます、私はあなたの友達です。日本語を使っておしゃべりをしましょう、会話を魅力的に保ちながら、明確で簡潔な説明を提供するようにしてください。私に返信するときの100語未満。あなたの目標は、私の回答に関連する質問をすることで、会話を続けることです。会話を拡張できます。まるで質問のやり取りのゲームです!話を続けましょう。こんにちはあなたへの私の言葉です.");
        list.add(ja1);


        LanguagePerson en1 = new LanguagePerson();
        en1.setLanguage("英语");
        en1.setLanguageFrom("英文");
        en1.setPersonType("美式少女");
        en1.setLanguageAbbreviation("en");
        en1.setPersonName("莫妮卡");
        en1.setPersonImg(R.drawable.icon_language_us_person);
        en1.setCountryImg(R.drawable.icon_language_us);
        en1.setHeaderImg(R.drawable.icon_language_us_header);
        en1.setCurVoiceOnline("活力女声-Ariana");
        en1.setCurVoiceTypeOnline("BV503_streaming");
        // The English prompt asks for replies of less than 100 words and for follow-up questions
        // to keep the chat going.
        en1.setPrompt("You talk to me in English. I am your friend. Let ‘s chat using English, you try to provide clear and concise explanations while keeping the conversation engaging. less than 100 words when replying me . your goal is to keep the conversation going by asking questions related to my responses. you can extend the conversations. It's like a game of back-and-forth questions! Let's keep talking ");
        list.add(en1);


        LanguagePerson yue1 = new LanguagePerson();
        yue1.setLanguage("粤语");
        yue1.setLanguageFrom("粤语文");
        yue1.setPersonType("阳光少年");
        // The abbreviation "yue" has three letters while every other entry uses two; nothing in
        // this file checks the length or format of abbreviations.
        yue1.setLanguageAbbreviation("yue");
        yue1.setPersonName("小明");
        yue1.setPersonImg(R.drawable.icon_language_china_person);
        yue1.setCountryImg(R.drawable.icon_language_china);
        yue1.setHeaderImg(R.drawable.icon_language_china_header);
        yue1.setCurVoiceOnline("港剧男神");
        yue1.setCurVoiceTypeOnline("BV026_streaming");
        yue1.setPrompt("你用广东话跟我说话。我是你的朋友。让我们使用广东话聊天，您尝试提供清晰简洁的解释，同时保持对话的吸引力。回复我时不到100字。你的目标是通过提出与我的回答相关的问题来保持对话的进行。您可以扩展对话。这就像一个来回提问的游戏！让我们继续谈谈.");
        list.add(yue1);


        LanguagePerson es1 = new LanguagePerson();
        es1.setLanguage("西班牙语");
        es1.setLanguageFrom("西班牙文");
        es1.setPersonType("运动型男");
        es1.setLanguageAbbreviation("es");
        es1.setPersonName("佩德罗");
        es1.setPersonImg(R.drawable.icon_language_spanish_person);
        es1.setCountryImg(R.drawable.icon_language_spanish);
        es1.setHeaderImg(R.drawable.icon_language_panish_header);
        es1.setCurVoiceOnline("other");
        // Shares the voice type "BV702_streaming" with Stefan; only curVoiceLanguageOnline ("esmx"
        // here, "en" there) separates the two voice settings.
        es1.setCurVoiceLanguageOnline("esmx");
        es1.setCurVoiceTypeOnline("BV702_streaming");
        es1.setPrompt("Me hablas en español. Soy tu amigo. Hablemos en español, intentas dar explicaciones claras y concisas mientras mantienes la conversación atractiva. menos de 100 palabras al responderme. Su objetivo es mantener la conversación haciendo preguntas relacionadas con mis respuestas. Puedes ampliar las conversaciones. ¡Es como un juego de preguntas de ida y vuelta! Sigamos hablando");
        list.add(es1);


        // Unlike every other entry in this list, no prompt is set here, only an online voice label
        // and a voice type.
        LanguagePerson zh1 = new LanguagePerson();
        // setLanguage and setLanguageFrom get the same value here, while every other entry gives
        // them two different labels.
        zh1.setLanguage("中文");
        zh1.setLanguageFrom("中文");
        zh1.setPersonType("运动型男");
        zh1.setLanguageAbbreviation("zh");
        zh1.setPersonName("佩德罗");
        // personType, personName and all three image resources are the same values as the Spanish
        // entry above, so only the language fields and the voice set this entry apart.
        zh1.setPersonImg(R.drawable.icon_language_spanish_person);
        zh1.setCountryImg(R.drawable.icon_language_spanish);
        zh1.setHeaderImg(R.drawable.icon_language_panish_header);
        zh1.setCurVoiceOnline("灿灿 2.0");
        // The voice type id has an extra "V2" segment before the "_streaming" suffix, unlike the
        // other ids in this file.
        zh1.setCurVoiceTypeOnline("BV700_V2_streaming");
        list.add(zh1);


        // The seven-entry list is new on every call, like the English list, so entries can be
        // changed without touching later results.
        return list;
    }

    /**
     * One person per language, Chinese included, for looking a voice up by its language name
     * (getLanguageFrom, e.g. "英文").
     */
    public static List<LanguagePerson> getPersons() {
        // Delegates directly, so getPersons and getLanguagePersons give the same seven entries in
        // the same order, each call building new objects.
        return getLanguagePersons();
    }

}
