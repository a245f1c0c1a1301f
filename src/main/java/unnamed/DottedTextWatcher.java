package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Formats an EditText's text in place by inserting '.' separators. Changing the Editable here
 * fires the watcher again, so each pass runs once more on the text it produced.
 */
public class DottedTextWatcher implements TextWatcher {
  public EditText editText;
  public static final char SEPARATOR = '.';
  public boolean formatting = false;

  public DottedTextWatcher(EditText editText) {
    this.editText = editText;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    if (s.length() == 12) {
      // at 12 characters, regroup as 4 + 3 + the remaining characters
      if (!formatting) {
        // setText below calls this watcher again. The flag stops that call from rewriting the
        // text, and only the other two branches clear it.
        formatting = true;
        String str = s.toString().replace(".", "");
        // Example: "1234.567.890" loses its dots to become "1234567890", then is rebuilt as
        // "1234.567.890".
        String result = str.substring(0, 4) + "." + str.substring(4, 7) + "." + str.substring(7, str.length());

        editText.setText(result);
        editText.setSelection(editText.getText().length());
      }
    } else if (s.toString().length() > 0 && Character.toLowerCase(s.toString().charAt(0)) == '0') {
      formatting = false;

      // drop misplaced separators, then insert one before a digit every 5 characters
      for (int i = 0; i < s.length(); ) {
        if (i <= 7 && SEPARATOR == s.charAt(i)) {
          if ((i + 1) % 5 != 0 || (i + 1) == s.length()) {
            s.delete(i, i + 1);
            continue;
          }
        }

        if (i > 8 && SEPARATOR == s.charAt(i)) {
          if (i == 9 || (i + 1) == s.length()) {
            s.delete(i, i + 1);
            continue;
          }
        }
        i++;
      }

      int step = 5;
      int start = 4;

      if (s.toString().length() >= 7) {
        start = 3;
      }

      // Each insert lengthens s, and the loop bound reads s.length() afresh on every step.
      for (int i = start; i < s.length(); i += step) {
        if (("0123456789").indexOf(s.charAt(i)) >= 0 && i > 3) {
          s.insert(i, ".");
        }
        s.toString().length();
      }
    } else {
      formatting = false;

      // drop misplaced separators, then insert one before a digit every 4 characters
      for (int i = 0; i < s.length(); ) {
        if (SEPARATOR == s.charAt(i)) {
          if ((i + 1) % 4 != 0 || (i + 1) == s.length()) {
            s.delete(i, i + 1);
            continue;
          }
        }
        i++;
      }

      int step = 4;
      int start = 3;


      for (int i = start; i < s.length(); i += step) {
        if (("0123456789").indexOf(s.charAt(i)) >= 0) {
          s.insert(i, ".");
        }
      }
    }

  }
}
