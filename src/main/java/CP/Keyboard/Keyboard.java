/*
 * Tracks key state in three 256-slot tables indexed by key code plus 64. KeyPress stamps the press
 * time and sets the click flag, KeyRelease records how long the key was held, and Update clears
 * all clicks and hold durations. KeyDo condenses these into 2 for a hold of 500 or more, 1 for a
 * released press shorter than that, and 0 otherwise.
 */
package CP.Keyboard;

import CP.Time.Time;

public final class Keyboard
{
    /**
     * Key codes from -64 to 191 fit. KP holds 0 while a key is up, so a press stamped at time 0
     * reads as not pressed.
     */
    static int KPT[] = new int[256];
    static int KP[] = new int[256];
    static boolean KC[] = new boolean[256];

    public static int KeyWasPressedTime(int k)
    {
        return KPT[k + 64];
    } 

    public static int KeyPressedTime(int k)
    {
        int t;
        
        if (KP[k + 64] == 0)
        {
            return 0;
        }
        else
        {
            t = (int)Time.GetTime();

            return t - KP[k + 64];
        }
    }

    public static boolean KeyPressed(int k)
    {
        return KP[k + 64] != 0;
    }

    public static boolean KeyClicked(int k)
    {
        return KC[k + 64];
    }

    public static void Update()
    {
        int i;

        i = 0;
        do
        {
            KC[i] = false;
        } while (255 >= ++i);

        i = 0;
        do
        {
            KPT[i] = 0;
        } while (255 >= ++i);
    }

    public static void KeyPress(int k)
    {
        KP[k + 64] = (int)Time.GetTime();
        KC[k + 64] = true;
    }

    public static void KeyRelease(int k)
    {
        int t;
        
        t = (int)Time.GetTime();
        KPT[k + 64] = t - KP[k + 64];
        KP[k + 64] = 0;
        KC[k + 64] = false;
    }

    public static int KeyDo(int k, boolean r)
    {
        if (KeyPressedTime(k) >= 500)
        {
            if (!r)
            {
                // When r is false, a long hold is ended by a synthetic release; KPT then holds at
                // least 500, so the next call returns 0 until the key is pressed again.
                KeyRelease(k);
            }

            return 2;
        }

        if (KeyWasPressedTime(k) > 0 && KeyWasPressedTime(k) < 500)
        {
            return 1;
        }

        return 0;
    }
}
