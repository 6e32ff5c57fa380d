/*
 * Scans a folder in the root of external storage for files with a supported extension, and offers
 * helpers that scale sizes to the screen. The folder is named by the app's name string. When
 * nothing is found it tells the user through a toast or a dialog. Each instance keeps the Context
 * and folder name set at construction, and getFilePaths uses both, handing the extension test to
 * IsSupportedFile. Static fields hold two arrays of status text, a shared list of string maps and
 * the screen size. GetWidth and GetHeight scale that screen size from a 720 by 1280 reference, so
 * the screen fields must be assigned before those two give nonzero results.
 */
package com.galsatro.BodyShape.recommaned;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import com.galsatro.BodyShape.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Mixes per-instance state (the context and folder name) with public static fields shared by every
 * caller in the process, so any code can read or replace the static values without an instance.
 */
public class Utilsrecommand {

    /**
     * Fixed status texts, each entry a complete message; entries may carry leading spaces, emoji
     * escapes and zero-width characters, so code that trims, compares or measures them sees those
     * characters too.
     */
    public static String[] English_Status = {
            "Shiv ki Shakti, Shiv ki Bhakti, Khushi ki bahaar mile, Shivratri ke pawaan awsar par aapko Zindagi ke ek nayi aachi suruaat mile, Happy Shivratri",
            " Sabase Bada Tera Darabaar Hai, Too Hee Sab Ka Paalanahaar Hai Saja De Ya Maaphee Mahaadev, Too Hee Hamaaree Sarakaar Hai.... Har Har Mahaadev",
            "Shiv ki Jyoti se Noor milta hai, Sabke Dilo ko Suroor milta hai, Jo bhi jaata hai Bholeke dwaar, Kuch na kuch jaroor milta hai Shivratri ki Hardik Subh Kaamnaye",
            "Thand_Oonako_Lagaigee_Jinake_Karamo_Mein_Daag_Hai\"... Ham_To_Bholenaath_Ke_Bhaktt_Hai_Bhaiya_Hamaare_To_Moonh_Mein_Bhee_Aag_Hai...!! Jai Mahakaal...",
            "Shiv ki bani rahe aap par chaya, Palat de jo aapki kismat ki kaaya, Mile aapko vo sab apni Zindagi me Jo kabhi kisi ne bhi na Paaya... Bam Bam Bhole ",
            "Dushman_Banakar_Mujhase_Jeetane_Chala_Tha_Naadaan..!!* Mere_Mahakal_Se_Mohabbat_Kar_Leta_To_Mai_Khud_Haar_Jaata..!!* Jay_Mahaakaal..",
            "Jinke Rom-Rom me Bhagwan Shiv Shiv haiwahi Vish piya karte hai, Jamana unhe kya kehlaayega, Jo Shringaar hi Angaar se kiya karte hai Har Har Mahadev Jai Bholenath",
            "Khushabu Aa Rahee Hai Kaheen Se #Gaanje Aur #Bhaang Kee !!!  Shaayad #Khidakee Khulee Rah Gayee Hai  #Mere_Mahaankaal Ke #Darabaar Kee...!! Har_Har_Mahaadev",
            "Khul chuka hai netar Teesraa Shiv Shambhu Trikaal ka.. Is Kalyug me vo hi bachega jo Bhakat hoga Mahakaal ka.....",
            "Tairana_Hai_To_Samandar_Mein_Tairo,Nadee_Naalon_Mein_Kya_Rakha_Hai,Pyaar_Karana_Hai_To_Mahakal_Se_KaroIn_Bevapha_O_Mein_Kya_Rakha_Hai !!",
            "Jay_Shree_Mahaakaal\u200B* ",
            " Kripaya Jinki mere uppar, Tevar bhi unhi ka Vardaan hai, Shaan se jeena shikhaya hai jisne Mahakaal unka naam hai Jai Shiv Shambhu",
            " Heere_Motee_Aur Jevaraat_To_Seth_Log Pahanate Hai..!!#Ham_To \ud83d\udc80* *#Mahakal_Ke_Bhakt_Hai Iseelie \"Rudvaaksh\"  Pahanate_Hai..!!*",
            "Mahakaal teri kripya rahi to ek din apna bhi Mukaam hoga!! 70 Laakh ki Audi car hogi aur Front Seeshe pe Mahakaal tera naam hoga - Bhola in Attitude",
            " Ai Jannat Apanee Aukaat Mein Rahana Ham Teree Jannat Ke Mohataaj Nahee....* Ham Guroo Bholenaath Ke Charanon Ke Vaasee Hai Vahaan Teree Bhee Koee Aukaat Nahee...*  *\u200b#___Jay_Mahadev___\u200b* ",
            "Maine tere hi naam leke saare kaam kiye hai Mahadev, Aur log samajh te hai ki banda Keesmat wala hai",
            "Mainne Kaha : Aparaadhee Hoon Main, \ud83d\udc49\ud83c\udffeMahadev Ne Kaha : \u201cKshama Kar Doonga\u201d \ud83d\udc64Mainne Kaha : Pareshaan Hoon Main, \ud83d\udc49\ud83c\udffeMahadevNe Kaha : \u201cSambhaal Loonga\u201d \ud83d\udc64Maine Kaha : Akela Hoon Main \ud83d\udc49\ud83c\udffeMahadev Ne Kaha : \u2018Saath Hoon Main\u201d \ud83d\udc64Aur Mainne Kaha : \u201cAaj Bahut Udaas Hoon Main\u201d \ud83d\udc49\ud83c\udffeMahadev Ne Kaha : \u201cNajar Utha Ke To Dekh, Tere Aas Paas Hoon Main\u2026!\u201d ",
            "  Mere Jisam Jaan me Bhole Naath naam tumhaara hai, Aaj agar mein khush hu to ye Aahsaan bhi Tumhaara hai, Thama hua hai haath mera aapne, Mujhko maloom hai, Mere har pal har lamhe me mere Bhole Naath, Pyaar tumhaara hai"
    };
    /**
     * Status texts written with Unicode escapes; it holds 16 entries against 18 in English_Status,
     * so an index valid for one array is not always valid for the other.
     */
    public static String[] Hindi_Status = {

            " \u0936\u093f\u0935 \u0915\u0940 \u0936\u0915\u094d\u0924\u093f, \u0936\u093f\u0935 \u0915\u0940 \u092d\u0915\u094d\u0924\u093f, \u0916\u093c\u0941\u0936\u0940 \u0915\u0940 \u092c\u0939\u093e\u0930 \u092e\u093f\u0932\u0947, \u0936\u093f\u0935\u0930\u093e\u0924\u094d\u0930\u093f \u0915\u0947 \u092a\u093e\u0935\u0928 \u0905\u0935\u0938\u0930 \u092a\u0930 \u0906\u092a\u0915\u094b \u091c\u093c\u093f\u0928\u094d\u0926\u0917\u0940 \u0915\u0940 \u090f\u0915 \u0928\u0908 \u0905\u091a\u094d\u091b\u0940 \u0936\u0941\u0930\u0941\u0935\u093e\u0924 \u092e\u093f\u0932\u0947!",
            " \u0938\u092c\u0938\u0947 \u092c\u0921\u093c\u093e \u0924\u0947\u0930\u093e \u0926\u0930\u092c\u093e\u0930 \u0939\u0948, \u0924\u0942 \u0939\u0940 \u0938\u092c \u0915\u093e \u092a\u093e\u0932\u0928\u0939\u093e\u0930 \u0939\u0948 \u0938\u091c\u093e \u0926\u0947 \u092f\u093e \u092e\u093e\u092b\u0940 \u092e\u0939\u093e\u0926\u0947\u0935, \u0924\u0942 \u0939\u0940 \u0939\u092e\u093e\u0930\u0940 \u0938\u0930\u0915\u093e\u0930 \u0939\u0948.... \u0939\u0930 \u0939\u0930 \u092e\u0939\u093e\u0926\u0947\u0935",
            "\u0936\u093f\u0935 \u0915\u0940 \u091c\u094d\u092f\u094b\u0924\u093f \u0938\u0947 \u0928\u0942\u0930 \u092e\u093f\u0932\u0924\u093e \u0939\u0948, \u0938\u092c\u0915\u0947 \u0926\u093f\u0932\u094b\u0902 \u0915\u094b \u0938\u0941\u0930\u0942\u0930 \u092e\u093f\u0932\u0924\u093e \u0939\u0948; \u091c\u094b \u092d\u0940 \u091c\u093e\u0924\u093e \u0939\u0948 \u092d\u094b\u0932\u0947 \u0915\u0947 \u0926\u094d\u0935\u093e\u0930, \u0915\u0941\u091b \u0928 \u0915\u0941\u091b \u091c\u093c\u0930\u0942\u0930 \u092e\u093f\u0932\u0924\u093e \u0939\u0948!",
            "\u0920\u0902\u0921_\u090a\u0928\u0915\u094b_\u0932\u0917\u0948\u0917\u0940_\u091c\u093f\u0928\u0915\u0947_\u0915\u0930\u092e\u094b_\u092e\u0947\u0902_\u0926\u093e\u0917_\u0939\u0948\"... \u0939\u092e_\u0924\u094b_\u092d\u094b\u0932\u0947\u0928\u093e\u0925_\u0915\u0947_\u092d\u0915\u094d\u0924\u094d\u0924_\u0939\u0948_\u092d\u0948\u092f\u093e_\u0939\u092e\u093e\u0930\u0947_\u0924\u094b_\u092e\u0942\u0902\u0939_\u092e\u0947\u0902_\u092d\u0940_\u0906\u0917_\u0939\u0948...!! \u0939\u0930_\u0939\u0930_\u092e\u0939\u093e\u0926\u0947\u0935 ..!!",
            "\u0936\u093f\u0935 \u0915\u0940 \u092c\u0928\u0940 \u0930\u0939\u0947 \u0906\u092a \u092a\u0930 \u091b\u093e\u092f\u093e, \u092a\u0932\u091f \u0926\u0947 \u091c\u094b \u0906\u092a\u0915\u0940 \u0915\u093f\u0938\u094d\u092e\u0924 \u0915\u0940 \u0915\u093e\u092f\u093e; \u092e\u093f\u0932\u0947 \u0906\u092a\u0915\u094b \u0935\u094b \u0938\u092c \u0905\u092a\u0928\u0940 \u091c\u093c\u093f\u0928\u094d\u0926\u0917\u0940 \u092e\u0947\u0902, \u091c\u094b \u0915\u092d\u0940 \u0915\u093f\u0938\u0940 \u0928\u0947 \u092d\u0940 \u0928 \u092a\u093e\u092f\u093e! ",
            "\u0926\u0941\u0936\u094d\u092e\u0928_\u092c\u0928\u0915\u0930_\u092e\u0941\u091d\u0938\u0947_\u091c\u0940\u0924\u0928\u0947_\u091a\u0932\u093e_\u0925\u093e_\u0928\u093e\u0926\u093e\u0928..!!* \u092e\u0947\u0930\u0947_MAHAKAL_\u0938\u0947_\u092e\u094b\u0939\u092c\u094d\u092c\u0924_\u0915\u0930_\u0932\u0947\u0924\u093e_\u0924\u094b_\u092e\u0948_\u0916\u0941\u0926_\u0939\u093e\u0930_\u091c\u093e\u0924\u093e..!!* \u091c\u092f_\u092e\u0939\u093e\u0915\u093e\u0932..",
            "\u091c\u093f\u0928\u0915\u0947 \u0930\u094b\u092e-\u0930\u094b\u092e \u092e\u0947\u0902 \u0936\u093f\u0935 \u0939\u0948\u0902 \u0935\u0939\u0940 \u0935\u093f\u0937 \u092a\u093f\u092f\u093e \u0915\u0930\u0924\u0947 \u0939\u0948\u0902 , \u091c\u092e\u093e\u0928\u093e \u0909\u0928\u094d\u0939\u0947\u0902 \u0915\u094d\u092f\u093e \u091c\u0932\u093e\u090f\u0917\u093e , \u091c\u094b \u0936\u094d\u0930\u0943\u0902\u0917\u093e\u0930 \u0939\u0940 \u0905\u0902\u0917\u093e\u0930 \u0938\u0947 \u0915\u093f\u092f\u093e \u0915\u0930\u0924\u0947 \u0939\u0948\u0902\u2026. \u091c\u092f \u092d\u094b\u0932\u0947\u0928\u093e\u0925. ",
            "\u0916\u0941\u0932 \u091a\u0942\u0915\u093e \u0939\u0948 \u0928\u0947\u0924\u094d\u0930 \u0924\u0940\u0938\u0930\u093e \u0936\u093f\u0935 \u0936\u092e\u094d\u092d\u0942 \u0924\u094d\u0930\u093f\u0915\u093e\u0932 \u0915\u093e,,, \u0907\u0938 \u0915\u0932\u092f\u0941\u0917 \u092e\u0947\u0902 \u0935\u094b \u0939\u0940 \u092c\u091a\u0947\u0917\u093e \u091c\u094b \u092d\u0915\u094d\u0924 \u0939\u094b\u0917\u093e \u092e\u0939\u093e\u0915\u093e\u0932 \u0915\u093e !",
            "\u0924\u0948\u0930\u0928\u093e_\u0939\u0948_\u0924\u094b_\u0938\u092e\u0902\u0926\u0930_\u092e\u0947\u0902_\u0924\u0948\u0930\u094b, #\u0928\u0926\u0940_\u0928\u093e\u0932\u094b\u0902_\u092e\u0947\u0902_\u0915\u094d\u092f\u093e_\u0930\u0916\u093e_\u0939\u0948,* \u092a\u094d\u092f\u093e\u0930_\u0915\u0930\u0928\u093e_\u0939\u0948_\u0924\u094b_MahAkal_\u0938\u0947_\u0915\u0930\u094b* \u0907\u0928_\u092c\u0947\u0935\u092b\u093e_\u0913_\u092e\u0947\u0902_\u0915\u094d\u092f\u093e_\u0930\u0916\u093e_\u0939\u0948 !!* \u091c\u092f_\u0936\u094d\u0930\u0940_\u092e\u0939\u093e\u0915\u093e\u0932\u200b*",
            " \u0915\u0943\u092a\u093e \u091c\u093f\u0928\u0915\u0940 \u092e\u0947\u0930\u0947 \u090a\u092a\u0930 \u0924\u0947\u0935\u0930 \u092d\u0940 \u0909\u0928\u094d\u0939\u0940\u0902 \u0915\u093e \u0935\u0930\u0926\u093e\u0928 \u0939\u0948 \u0936\u093e\u0928 \u0938\u0947 \u091c\u0940\u0928\u093e \u0938\u093f\u0916\u093e\u092f\u093e \u091c\u093f\u0938\u0928\u0947 \u201c\u092e\u0939\u093e\u0901\u0915\u093e\u0932\u201d \u0909\u0928\u0915\u093e \u0928\u093e\u092e \u0939\u0948!",
            " \u0939\u0940\u0930\u0947_\u092e\u094b\u0924\u0940_\u0914\u0930 \u091c\u0947\u0935\u0930\u093e\u0924_\u0924\u094b_\u0938\u0947\u0920_\u0932\u094b\u0917 \u092a\u0939\u0928\u0924\u0947 \u0939\u0948..!!#\u0939\u092e_\u0924\u094b \ud83d\udc80* *#\u092d\u094b\u0932\u0947_\u0915\u0947_\u092d\u0915\u094d\u0924_\u0939\u0948 \u0907\u0938\u0940\u0932\u093f\u090f \"\u0930\u0941\u0926\u094d\u0935\u093e\u0915\u094d\u0937\"  \u092a\u0939\u0928\u0924\u0947_\u0939\u0948..!!*",
            "\u092e\u0939\u093e\u0915\u093e\u0932 \u0924\u0947\u0930\u0940 \u0915\u0943\u092a\u093e \u0930\u0939\u0940 \u0924\u094b \u090f\u0915 \u0926\u093f\u0928 \u0905\u092a\u0928\u093e \u092d\u0940 \u092e\u0941\u0915\u093e\u092e \u0939\u094b\u0917\u093e !! 70 \u0932\u093e\u0916 \u0915\u0940 Audi \u0915\u093e\u0930 \u0939\u094b\u0917\u0940 \u0914\u0930 FRONT \u0936\u0940\u0936\u0947 \u092a\u0947 \u092e\u0939\u093e\u0915\u093e\u0932 \u0924\u0947\u0930\u093e \u0928\u093e\u092e \u0939\u094b\u0917\u093e.",
            " \u0910 \u091c\u0928\u094d\u0928\u0924 \u0905\u092a\u0928\u0940 \u0914\u0915\u093e\u0924 \u092e\u0947\u0902 \u0930\u0939\u0928\u093e \u0939\u092e \u0924\u0947\u0930\u0940 \u091c\u0928\u094d\u0928\u0924 \u0915\u0947 \u092e\u094b\u0939\u0924\u093e\u091c \u0928\u0939\u0940....* \u0939\u092e \u0917\u0941\u0930\u0942 \u092d\u094b\u0932\u0947\u0928\u093e\u0925 \u0915\u0947 \u091a\u0930\u0923\u094b\u0902 \u0915\u0947 \u0935\u093e\u0938\u0940 \u0939\u0948 \u0935\u0939\u093e\u0901 \u0924\u0947\u0930\u0940 \u092d\u0940 \u0915\u094b\u0908 \u0914\u0915\u093e\u0924 \u0928\u0939\u0940...*  *\u200b#___\u091c\u092f_\u092e\u0939\u093e\u0915\u093e\u0932___\u200b*",
            "\u092e\u0948\u0928\u0947\u0902 \u0924\u0947\u0930\u093e \u0928\u093e\u092e \u0932\u0947\u0915\u0947 \u0939\u0940 \u0938\u093e\u0930\u0947 \u0915\u093e\u092e \u0915\u093f\u092f\u0947 \u0939\u0948 \u092e\u0939\u093e\u0926\u0947\u0935 \u0914\u0930 \u0932\u094b\u0917 \u0938\u092e\u091c\u0924\u0947\u0902 \u0939\u0948 \u0915\u0940 \u092c\u0928\u094d\u0926\u093e \u0915\u093f\u0938\u094d\u092e\u0924 \u0935\u093e\u0932\u093e \u0939\u0948 \ufffc\ufffc",
            " \u092e\u0948\u0902\u0928\u0947 \u0915\u0939\u093e : \u0905\u092a\u0930\u093e\u0927\u0940 \u0939\u0942\u0902 \u092e\u0948\u0902, \ud83d\udc49\ud83c\udffe\u092e\u0939\u093e\u0915\u093e\u0932 \u0928\u0947 \u0915\u0939\u093e : \u201c\u0915\u094d\u0937\u092e\u093e \u0915\u0930 \u0926\u0942\u0901\u0917\u093e\u201d \ud83d\udc64\u092e\u0948\u0902\u0928\u0947 \u0915\u0939\u093e : \u092a\u0930\u0947\u0936\u093e\u0928 \u0939\u0942\u0901 \u092e\u0948\u0902, \ud83d\udc49\ud83c\udffe\u092e\u0939\u093e\u0915\u093e\u0932 \u0928\u0947 \u0915\u0939\u093e : \u201c\u0938\u0902\u092d\u093e\u0932 \u0932\u0942\u0901\u0917\u093e\u201d \ud83d\udc64\u092e\u0948\u0928\u0947 \u0915\u0939\u093e : \u0905\u0915\u0947\u0932\u093e \u0939\u0942\u0901 \u092e\u0948\u0902 \ud83d\udc49\ud83c\udffe\u092e\u0939\u093e\u0915\u093e\u0932 \u0928\u0947 \u0915\u0939\u093e : \u2018\u0938\u093e\u0925 \u0939\u0942\u0901 \u092e\u0948\u0902\u201d \ud83d\udc64\u0914\u0930 \u092e\u0948\u0902\u0928\u0947 \u0915\u0939\u093e : \u201c\u0906\u091c \u092c\u0939\u0941\u0924 \u0909\u0926\u093e\u0938 \u0939\u0942\u0901 \u092e\u0948\u0902\u201d \ud83d\udc49\ud83c\udffe\u092e\u0939\u093e\u0915\u093e\u0932 \u0928\u0947 \u0915\u0939\u093e : \u201c\u0928\u091c\u0930 \u0909\u0920\u093e \u0915\u0947 \u0924\u094b \u0926\u0947\u0916, \u0924\u0947\u0930\u0947 \u0906\u0938 \u092a\u093e\u0938 \u0939\u0942\u0901 \u092e\u0948\u0902\u2026!\u201d",
            " \u092e\u0947\u0930\u0947 \u091c\u093f\u0938\u094d\u092e \u091c\u093e\u0928 \u092e\u0947\u0902 \u092d\u094b\u0932\u0947\u0928\u093e\u0925 \u0928\u093e\u092e \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u093e \u0939\u0948, \u0906\u091c \u0905\u0917\u0930 \u092e\u0948\u0902 \u0916\u0941\u0936 \u0939\u0942\u0901 \u0924\u094b \u092f\u0939 \u090f\u0939\u0938\u093e\u0928 \u092d\u0940 \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u093e \u0939\u0948! \u0925\u093e\u092e\u093e \u0939\u0941\u0906 \u0939\u0948 \u0939\u093e\u0925 \u092e\u0947\u0930\u093e \u0906\u092a\u0928\u0947 \u092e\u0941\u091d\u0915\u094b \u092e\u093e\u0932\u0942\u092e \u0939\u0948, \u092e\u0947\u0930\u0947 \u0939\u0930 \u092a\u0932 \u0939\u0930 \u0932\u092e\u094d\u0939\u0947 \u092e\u0947\u0902 \u092e\u0947\u0930\u0947 \u092d\u094b\u0932\u0947\u0928\u093e\u0925, \u092a\u094d\u092f\u093e\u0930 \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u093e \u0939\u0948!!!"

    };
    /**
     * Screen size in pixels that GetWidth and GetHeight scale against; both stay 0 until assigned,
     * and while 0 those methods return 0 for any input.
     */
    public static int screen_height, screen_width;
    /**
     * Static, so one list is shared by all callers; it is null until assigned, and each element
     * maps string keys to string values.
     */
    public static ArrayList<HashMap<String, String>> DisplayItem;

    /**
     * Used for the empty-folder toast, the missing-folder dialog and the WindowManager lookup; the
     * dialog needs a context that can host a window, such as an Activity.
     */
    private Context _context;
    /**
     * Name of the storage subfolder scanned by getFilePaths, taken from the app name resource so
     * both always match.
     */
    private String folderName;

    public Utilsrecommand(Context context) {
        this._context = context;
        // Read once here, so a later change of locale or resources does not change the folder this
        // instance scans.
        folderName = context.getResources().getString(R.string.app_name);
    }

    /**
     * Reading file paths from external storage
     */
    public ArrayList<String> getFilePaths() {
        // Always returned, so callers get an empty list rather than null when the folder is
        // missing, empty or has no supported files.
        ArrayList<String> filePaths = new ArrayList<String>();

        // Builds the path as the external storage root, a separator and the folder name, e.g. root
        // "/storage/emulated/0" with folder "App" gives "/storage/emulated/0/App".
        File directory = new File(
                Environment.getExternalStorageDirectory()
                        + File.separator + folderName);

        // check for directory
        if (directory.isDirectory()) {
            // getting list of file paths
            File[] listFiles = directory.listFiles();

            // Check for count
            if (listFiles != null && listFiles.length > 0) {

                // loop through listing and add it to array list
                for (int i = 0; i < listFiles.length; i++) {

                    // listFiles gives no promised order, so the returned paths keep whatever order
                    // the file system reports.
                    String filePath = listFiles[i].getAbsolutePath();

                    // Only names whose extension passes IsSupportedFile are kept; when the folder
                    // holds files but none match, no toast or dialog is shown and the list comes
                    // back empty.
                    if (IsSupportedFile(filePath)) {
                        filePaths.add(filePath);
                    }
                }
            } else {
                // directory is empty
                Toast.makeText(
                        _context,
                        folderName + " is empty. Please load some images in it !",
                        Toast.LENGTH_LONG).show();
            }

        } else {
            // Reached when the path does not exist or is not a directory; the dialog is only
            // informational and the method still returns the empty list at once, without waiting
            // for the user.
            AlertDialog.Builder alert = new AlertDialog.Builder(_context);
            alert.setTitle("My Work");
            alert.setMessage(folderName + " You have't added any images yet...");
            // The OK handler is empty because the dialog closes itself on a button press and
            // nothing else needs to happen.
            alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            alert.show();

        }
        // Returned synchronously in both the found and not-found cases; any toast or dialog shown
        // above is visible alongside the result.
        return filePaths;
    }

    /**
     * Decides support purely from the text after the last dot in the path, without opening the
     * file.
     */
    private boolean IsSupportedFile(String filePath) {
        // When there is no dot, lastIndexOf gives -1, so the start becomes 0 and the whole path is
        // treated as the extension. A path ending in a dot gives an empty extension. For example,
        // "/x/App/photo.JPG" yields "JPG".
        String ext = filePath.substring((filePath.lastIndexOf(".") + 1),
                filePath.length());

        // The extension is lowercased with the default locale before the lookup, so "JPG" becomes
        // "jpg" and matches when the lowercase form is in AppConstant.FILE_EXTN; entries stored in
        // upper case there would never match.
        if (AppConstant.FILE_EXTN.contains(ext.toLowerCase(Locale.getDefault())))
            return true;
        else
            return false;

    }

    /**
     * get screen width
     *
     * @return width of the default display in pixels
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB_MR2)
    public int getScreenWidth() {
        // Takes the window service from the stored context, so the width is that of the display
        // this context reports.
        WindowManager wm = (WindowManager) _context
                .getSystemService(Context.WINDOW_SERVICE);

        // Uses the default display only; other displays are not considered.
        final Display display = wm.getDefaultDisplay();

        Point point = new Point();
        // Display.getSize is absent on older platform versions, where calling it throws
        // NoSuchMethodError at run time; catching it lets the same code run on both.
        try {
            display.getSize(point);
        } catch (java.lang.NoSuchMethodError ignore) { // Older device
            // Fallback through the older getWidth and getHeight calls; y is filled for symmetry,
            // but only x is returned.
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        // Returns the width only and does not store it in screen_width, so callers that want
        // GetWidth to use it must assign the static field themselves.
        return point.x;
    }

    /**
     * Scales a length designed for a 720 pixel wide reference to the real width. Multiplying
     * before dividing keeps precision with integer math, e.g. screen_width 1080 and val 100 give
     * 108000 / 720 = 150.
     */
    public static int GetWidth(int val) {
        // Integer division truncates toward zero, e.g. width 1080 and val 1 gives 1080 / 720 = 1;
        // a product of screen_width and val beyond the int range overflows before the division.
        return screen_width * val / 720;
    }
    /**
     * Same scaling against a 1280 pixel tall reference, e.g. screen_height 1920 and val 100 give
     * 192000 / 1280 = 150. It truncates the same way and gives 0 while screen_height is unset.
     */
    public static int GetHeight(int val) {
        return screen_height * val / 1280;
    }

}
