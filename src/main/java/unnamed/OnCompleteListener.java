/*
 * Single-method callback that receives a Task whose result type matches TResult.
 */
package unnamed;
import com.google.android.gms.tasks.Task;

import androidx.annotation.NonNull;

public interface OnCompleteListener<TResult> {

  void onComplete(@NonNull Task<TResult> task);
}
