package unnamed


import kotlin.jvm.functions.Function1
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.selects.SelectBuilder

// Repeats the select as long as the chosen clause yields true
suspend fun whileSelect(builder: Function1<SelectBuilder<Boolean>, Unit>) {
  do {
     // A fresh select is built each round; the loop ends once a clause yields false.
     val select = xma<Boolean>(coroutineContext)
     builder.invoke(select)
     val result = select.Q()
  } while (result)
}
