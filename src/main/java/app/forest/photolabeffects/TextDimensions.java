/*
 * Builds a fixed, ordered catalogue of 100 My_Dimention_Model entries and publishes it through the
 * static models list. The constructor computes nothing: it creates a new ArrayList and appends
 * each entry in a set order, so an entry's list index is its identity for any code that reads
 * models.get(i). Because models is static but assigned in the constructor, it stays null until the
 * first new TextDimensions(), and each later construction swaps in a fresh list with equal
 * contents. Every entry passes sixteen arguments in one shape: a leading 1, a text, then two
 * groups of number, hex colour string, two numbers, font path and number, separated by an empty
 * string and closed by the text "Typeface.NORMAL".
 */
package app.forest.photolabeffects;

import java.util.ArrayList;

/**
 * Instances carry no state of their own; constructing one only fills the class-level list below,
 * so the object itself can be discarded right after the call.
 */
public class TextDimensions
{

    /**
     * Shared through the class, not the instance. It is null before any constructor call and holds
     * 100 entries, indices 0 to 99, afterwards. It is a public mutable ArrayList, so code
     * elsewhere can add, remove or replace entries, and any such change is lost the next time the
     * constructor runs, because that run assigns a brand-new list.
     */
    public static ArrayList<My_Dimention_Model> models;

    /**
     * Runs as one straight pass with no input and no branches, so its result depends only on the
     * literals below. Calling it twice yields two lists with equal entries; a reference to the
     * earlier list held elsewhere keeps pointing at the old list, not the new one.
     */
    public TextDimensions()
    {
        // Must come before the first add: the static field starts out null, so without this
        // assignment the first models.add would throw NullPointerException. Assigning a new list,
        // rather than clearing the old one, also means that repeated construction never produces
        // duplicate entries.
        models = new ArrayList<>();

        // Index 0. Its text starts with a space, which is kept as part of the string. Both groups
        // use #000000 but different font files, eightc_0.ttf and then eightco_0.ttf; index 10
        // repeats that same pairing of files.
        models.add(new My_Dimention_Model(1, " Write Your Name", 36, "#000000", 350, 30, "fonts/eightc_0.ttf", 0, "",
                48, "#000000", 350, 370, "fonts/eightco_0.ttf", 0, "Typeface.NORMAL"));

        // Index 1. The \n characters split the text into three lines, Any, Name and Here; indices
        // 19, 20, 21, 25, 26 and 27 also use multi-line texts. The number after the second font
        // path is 380 here, one of ten entries among 0 to 29 with a non-zero value in that slot.
        models.add(new My_Dimention_Model(1, "Any\nName\nHere", 48, "#00deff",
                430, 50, "fonts/sancreek_0.ttf", 0, "",
                48, "#00deff", 570, 410, "fonts/sancreek_0.ttf", 380, "Typeface.NORMAL"));

        // Index 2 holds the extremes of both last slots: -30 after the first font path, the
        // smallest value seen there, and 400 after the second, the largest. Negative values are
        // passed through unchanged. Its first group's leading coordinate, 620, is also the largest
        // in that position.
        models.add(new My_Dimention_Model(1, "Your Name Here", 30, "#ffffff",
                620, 500, "fonts/Kingthings_Calligraphica_Light.ttf", -30, "",
                24, "#ffffff", 380, 400, "fonts/CooperBlackStd_0.otf", 400, "Typeface.NORMAL"));


        // Index 3 and index 2 are the only entries with non-zero values after both font paths,
        // here 330 and 370. The second group's first number is 15, the smallest in that position,
        // against a range that reaches 50 at index 18.
        models.add(new My_Dimention_Model(1, "Write Your Name", 30, "#000000",
                590, 550, "fonts/Kingthings_Calligraphica_Light.ttf", 330, "",
                15, "#000000", 500, 280, "fonts/AnjaElianeaccent002_0.ttf", 370, "Typeface.NORMAL"));

        // Index 4 uses FAMI_OB.TTF for both groups. Font paths are kept exactly as written, so
        // upper-case names such as this one, or FORTE.TTF and ERASBD.TTF further down, are
        // separate strings from any lower-case spelling. The colour #0c00ff recurs at indices 21
        // and 26.
        models.add(new My_Dimention_Model(1, "Friend Name Here", 48, "#0c00ff", 350,
                130, "fonts/FAMI_OB.TTF", -10, "",
                30, "#0c00ff", 390, 460, "fonts/FAMI_OB.TTF", 0, "Typeface.NORMAL"));

        // Index 5 reuses one font file for both groups, as most entries do; among indices 0 to 29
        // only 0, 2, 3, 8, 9, 10 and 11 pair two different files.
        models.add(new My_Dimention_Model(1, "Your Name Here", 48, "#000000", 350,
                480, "fonts/CharlemagneStd-Bold_0.otf", 0, "", 24, "#000000",
                520, 450, "fonts/CharlemagneStd-Bold_0.otf", 310, "Typeface.NORMAL"));

        // Index 6. Colour strings are passed as-is with no parsing in this class: #fff000 here,
        // #fcff00 at index 24 and #f6ff00 at index 29 are three distinct values. The second
        // group's first coordinate here is 50, the same low value used at index 26.
        models.add(new My_Dimention_Model(1, "Any Name Here", 36, "#fff000",
                390, 190, "fonts/CarterOne_0.ttf", 0, "", 48, "#fff000",
                50, 415, "fonts/CarterOne_0.ttf", 350, "Typeface.NORMAL"));

        // Index 7 has 650 as the second group's second coordinate, the largest value in that
        // position; the smallest is 110 at index 28.
        models.add(new My_Dimention_Model(1, "Write Your Name", 36, "#000000",
                350, 240, "fonts/COASBL_0.TTF", 0, "", 30, "#000000",
                370, 650, "fonts/COASBL_0.TTF", 0, "Typeface.NORMAL"));

        // Index 8 pairs COASBL_0.TTF with CooperBlackStd_0.otf, the same second file that index 2
        // uses and that every entry from index 30 onward uses.
        models.add(new My_Dimention_Model(1, "Friend Name Here", 36, "#000000",
                370, 340, "fonts/COASBL_0.TTF", 0, "", 36, "#000000",
                420, 220, "fonts/CooperBlackStd_0.otf", 380, "Typeface.NORMAL"));

        // Index 9. The second path, fonts/Anja Eliane_0.ttf, contains a space, and so do the CHOCD
        // TRIAL_0.otf and Dunkin Sans_0.ttf paths later on; each space is part of the file name
        // string. It is also a different file from the AnjaElianeaccent002_0.ttf used at index 3.
        models.add(new My_Dimention_Model(1, "Name Here", 36, "#000000",
                355, 420, "fonts/COASBL_0.TTF", 0, "", 36, "#000000",
                420, 240, "fonts/Anja Eliane_0.ttf", 335, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Any Name Here", 30, "#000000",
                370, 480, "fonts/eightc_0.ttf", 0, "", 36, "#000000",
                490, 490, "fonts/eightco_0.ttf", 0, "Typeface.NORMAL"));

        // Index 11 pairs CHOCD TRIAL_0.otf with font155.ttf; index 12 then uses font155.ttf for
        // both groups.
        models.add(new My_Dimention_Model(1, "Your Good Name Here", 48, "#000000",
                530, 240, "fonts/CHOCD TRIAL_0.otf", 0, "", 26, "#000000",
                280, 580, "fonts/font155.ttf", 0, "Typeface.NORMAL"));

        // Index 12 uses #ffffff in both groups; indices 13, 23 and 25 share that colour.
        models.add(new My_Dimention_Model(1, "Your text Here", 48, "#ffffff",
                350, 580, "fonts/font155.ttf", 0, "", 40, "#ffffff",
                540, 290, "fonts/font155.ttf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Any Name Here", 48, "#ffffff",
                350, 560, "fonts/FORTE.TTF", 0, "", 48, "#ffffff",
                570, 390, "fonts/FORTE.TTF", 0, "Typeface.NORMAL"));

        // Index 14 and index 15 both use #260404 for both groups.
        models.add(new My_Dimention_Model(1, "Write your Name", 48, "#260404",
                350, 570, "fonts/HelveticaRounded-Bold.otf", 0, "", 36, "#260404",
                550, 540, "fonts/HelveticaRounded-Bold.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Any Name Here", 48, "#260404",
                350, 470, "fonts/HARLOWSI.TTF", 0, "", 48, "#260404",
                330, 570, "fonts/HARLOWSI.TTF", 0, "Typeface.NORMAL"));

        // Index 16 has 350 after its second font path, while its first group keeps 0 there.
        models.add(new My_Dimention_Model(1, "Your Good Name Here", 48, "#000000",
                360, 540, "fonts/handsean.ttf", 0, "", 36, "#000000",
                390, 520, "fonts/handsean.ttf", 350, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Your Text Here", 36, "#000000",
                370, 570, "fonts/5_comic.ttf", 0, "", 36, "#000000",
                450, 450, "fonts/5_comic.ttf", 0, "Typeface.NORMAL"));

        // Index 18 has 50 as the second group's first number, the largest in that position, and
        // 600 as the first group's second coordinate, which index 22 matches.
        models.add(new My_Dimention_Model(1, "Any Name Here", 36, "#000000",
                360, 600, "fonts/handsean.ttf", 0, "", 50, "#000000",
                520, 530, "fonts/handsean.ttf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Any\nName\nHere", 48, "#000cff",
                510, 590, "fonts/Firecat_Medium.ttf", 0, "", 35, "#000cff",
                380, 540, "fonts/Firecat_Medium.ttf", 0, "Typeface.NORMAL"));

        // Index 20. This text ends with a space after Name, so its third line differs from the
        // otherwise equal text at index 27. Its first group ends with -5.
        models.add(new My_Dimention_Model(1, "Write\nYour\nName ", 48, "#b6041a",
                490, 440, "fonts/CHOCD TRIAL_0.otf", -5, "", 48, "#b6041a",
                500, 150, "fonts/CHOCD TRIAL_0.otf", 0, "Typeface.NORMAL"));

        // Index 21 has 60 as the first group's first number, the largest in that position; across
        // all entries that position ranges from 30 to 60. Its leading coordinate, 130, is the
        // smallest in that position, shared with index 27.
        models.add(new My_Dimention_Model(1, "Your\ntext\nHere", 60, "#0c00ff",
                130, 480, "fonts/COASBL_0.TTF", 0, "", 36, "#0c00ff",
                520, 410, "fonts/COASBL_0.TTF", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Your Good Name Here", 48, "#0018ff",
                340, 600, "fonts/ERASBD.TTF", 0, "", 30, "#0018ff",
                520, 410, "fonts/ERASBD.TTF", 0, "Typeface.NORMAL"));

        // Index 23 has 280 after the second font path, the smallest non-zero value in that slot.
        models.add(new My_Dimention_Model(1, "Any Name Here", 36, "#ffffff",
                350, 360, "fonts/Firecat_Medium.ttf", 0, "", 30, "#ffffff",
                500, 430, "fonts/Firecat_Medium.ttf", 280, "Typeface.NORMAL"));

        // Index 24 ends its first group with -15, one of the negative values alongside -30 at
        // index 2, -10 at index 4 and -5 at index 20.
        models.add(new My_Dimention_Model(1, "Your Name Here", 48, "#fcff00",
                430, 560, "fonts/CHOCD TRIAL_0.otf", -15, "", 25, "#fcff00",
                560, 320, "fonts/CHOCD TRIAL_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Any\nName\nHere", 36, "#ffffff",
                240, 350, "fonts/DISTGRG_1.ttf", 0, "", 25, "#ffffff",
                570, 580, "fonts/DISTGRG_1.ttf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Any\nName\nHere", 48, "#0c00ff",
                140, 450, "fonts/chunkfive_1.otf", 0, "", 36, "#0c00ff",
                50, 450, "fonts/chunkfive_1.otf", 0, "Typeface.NORMAL"));

        // Index 27 has 345 after the second font path, the last entry with a non-zero value there.
        models.add(new My_Dimention_Model(1, "Write\nYour\nName", 48, "#0006ff",
                130, 570, "fonts/Dunkin Sans_0.ttf", 0, "", 48, "#0006ff",
                240, 470, "fonts/Dunkin Sans_0.ttf", 345, "Typeface.NORMAL"));

        // Index 28 has 110 as the second group's second coordinate, the smallest in that position.
        models.add(new My_Dimention_Model(1, "Your Good Name Here", 48, "#000000",
                350, 520, "fonts/font195.ttf", 0, "", 48, "#000000",
                580, 110, "fonts/font195.ttf", 0, "Typeface.NORMAL"));

        // Index 29, the last entry whose arguments differ from its neighbours. Its first group
        // ends with 10, the only positive value in that slot.
        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#f6ff00",
                450, 360, "fonts/eightc_0.ttf", 10, "", 40, "#f6ff00",
                290, 510, "fonts/eightc_0.ttf", 0, "Typeface.NORMAL"));


        // Index 30 begins a run of 70 entries, through index 99, that all pass the same arguments.
        // Unlike indices 0 to 29, each entry in the run uses two different colours, #00deff and
        // then #ffffff, as well as two different font files.
        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));


        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));


        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));


        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));


        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));


        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));


        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));


        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));


        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));


        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));


        // Index 44. Inserting an entry anywhere above shifts every later index by one, so code
        // that stores a numeric index into models would then reach a different entry; appending
        // after the last entry keeps all existing indices valid.
        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));


        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));


        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));


        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));


        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));


        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));


        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));


        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));


        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));


        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));


        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));


        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));


        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));


        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));


        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));


        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));


        // Index 60. Each add constructs its own object, so the run from index 30 holds 70 separate
        // objects with equal arguments, not 70 references to one object.
        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        // Index 75. Any index from 30 to 99 yields the same text, colours, fonts and numbers, so
        // only indices 0 to 29 give distinct argument sets.
        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));


        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));


        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));


        // Index 83. The blank lines between some of these calls have no effect; the order of the
        // calls alone fixes each index.
        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));


        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));


        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

        // Index 99, the final entry, so models.size() is 100 once the constructor returns and
        // valid indices run from 0 to 99; models.get(100) or any larger index throws
        // IndexOutOfBoundsException.
        models.add(new My_Dimention_Model(1, "Write Your Name", 48, "#00deff",
                370, 560, "fonts/eightc_0.ttf", 0, "", 40, "#ffffff",
                500, 240, "fonts/CooperBlackStd_0.otf", 0, "Typeface.NORMAL"));

    }
}
