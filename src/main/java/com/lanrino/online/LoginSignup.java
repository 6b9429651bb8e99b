package com.lanrino.online;

import com.lanrino.online.utils.BaseActivity;

// Shell: the details screens' sign-in prompts open this screen; its content is still to be written.
public class LoginSignup extends BaseActivity {
}
