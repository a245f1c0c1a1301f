/*
 * Runs the client side of telnet option negotiation on top of TelnetBaseClient, keeping per-option
 * state in 256-slot arrays indexed by option code. The request methods set a request bit, count
 * one pending reply and send DO, DONT, WILL or WONT. The receive methods consume those counts,
 * reply only when nothing is outstanding, then update the enabled bits and any registered
 * TelnetOptionHandler. Separately, waitLock and readyFlag let awaitAck block until wakeWaiter
 * runs.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import org.apache.commons.net.telnet.TelnetOptionHandler;

public class TelnetClient extends TelnetBaseClient {
   public static final boolean DEFAULT_LOCAL_ECHO = false;
   public static final boolean DEFAULT_REMOTE_ECHO = false;
   public static final int LOCAL_STATE = 1;
   public static final int REMOTE_STATE = 2;
   public static final int REMOTE_REQUEST = 4;
   public static final int LOCAL_REQUEST = 8;
   public static final int DEFAULT_PORT = 23;
   public static final int TERMINAL_TYPE_OPTION = 24;
   public static final int REQUEST_ON = 1;
   public static final int REQUEST_OFF = 0;
   public static final byte[] IAC_DO_SEQ;
   public static final byte[] IAC_DONT_SEQ;
   public static final byte[] IAC_WILL_SEQ;
   public static final byte[] IAC_WONT_SEQ;
   public static final byte[] SB_PREFIX;
   public static final byte[] SE_SUFFIX;
   public static final byte[] TERMINAL_TYPE_IS;
   public static final byte[] IAC_AYT_SEQ;
   /**
    * Pending-reply counters per code: sendCounts grows with each DO or DONT this class sends on
    * its own initiative or as a refusal, and recvCounts does the same for WILL and WONT; a code
    * outside 0..255 throws ArrayIndexOutOfBoundsException.
    */
   public final int[] sendCounts;
   public final int[] recvCounts;
   /**
    * Bit set per code: 1 and 2 are the enabled bits read by isLocalEnabled and isRemoteEnabled,
    * and 4 and 8 the request bits read by isRemoteFlagSet and isLocalFlagSet.
    */
   public final int[] optionState;
   public final TelnetOptionHandler[] handlers;
   public StatusListener listener;
   /**
    * Local sink for echoed bytes; it is volatile so other threads see changes, and it is set to
    * null after a failed write so later writes are skipped until setOutputStream is called.
    */
   public volatile OutputStream outputStream;
   public String terminalType;
   public final Object waitLock = new Object();
   public volatile boolean readyFlag = true;

   public TelnetClient() {
      this.setDefaultPort(23);
      this.sendCounts = new int[256];
      this.recvCounts = new int[256];
      this.optionState = new int[256];
      this.handlers = new TelnetOptionHandler[256];
   }

   /**
    * The stored name is what sendTerminalType sends; a null or empty name means receiveWill
    * refuses option 24 unless a handler is registered for it.
    */
   public TelnetClient(String terminalType) {
      this.setDefaultPort(23);
      this.sendCounts = new int[256];
      this.recvCounts = new int[256];
      this.optionState = new int[256];
      this.terminalType = terminalType;
      this.handlers = new TelnetOptionHandler[256];
   }

   public final synchronized void sendTerminalType() throws IOException {
      // Without a terminal type nothing is written, so the peer's request gets no answer.
      if (this.terminalType != null) {
         this.socketOutput.write(SB_PREFIX);
         this.socketOutput.write(TERMINAL_TYPE_IS);
         this.socketOutput.write(this.terminalType.getBytes(this.getCharset()));
         this.socketOutput.write(SE_SUFFIX);
         this.socketOutput.flush();
      }

   }

   public final synchronized void sendWill(int commandCode) throws IOException {
      this.socketOutput.write(IAC_WILL_SEQ);
      this.socketOutput.write(commandCode);
      this.socketOutput.flush();
   }

   public final synchronized void sendWont(int commandCode) throws IOException {
      this.socketOutput.write(IAC_WONT_SEQ);
      this.socketOutput.write(commandCode);
      this.socketOutput.flush();
   }

   public void enableRemoteOption(int pendingCommandCode) throws IOException {
      // Bit 2 is set in every case; the handler is enabled and its remote subnegotiation sent only
      // when request bit 8 is also set, and a null subnegotiation sends nothing.
      this.optionState[pendingCommandCode] |= 2;
      if (this.isLocalFlagSet(pendingCommandCode)) {
         TelnetOptionHandler optionHandler = this.handlers[pendingCommandCode];
         if (optionHandler != null) {
            optionHandler.setRemoteEnabled(true);
            int[] subcommand = this.handlers[pendingCommandCode].getRemoteSubnegotiation();
            if (subcommand != null) {
               this.sendSubnegotiation(subcommand);
            }
         }
      }

   }

   public void disableRemoteOption(int pendingCommandCode) {
      this.optionState[pendingCommandCode] &= ~2;
      TelnetOptionHandler optionHandler = this.handlers[pendingCommandCode];
      if (optionHandler != null) {
         optionHandler.setRemoteEnabled(false);
      }

   }

   public void setLocalFlagOn(int pendingCommandCode) {
      this.optionState[pendingCommandCode] |= 8;
   }

   public void setLocalFlagOff(int pendingCommandCode) {
      this.optionState[pendingCommandCode] &= ~8;
   }

   public void setRemoteFlagOn(int pendingCommandCode) {
      this.optionState[pendingCommandCode] |= 4;
   }

   public void setRemoteFlagOff(int pendingCommandCode) {
      this.optionState[pendingCommandCode] &= ~4;
   }

   public void enableLocalOption(int pendingCommandCode) throws IOException {
      // Mirror of enableRemoteOption: bit 1 is always set, but the handler is updated only when
      // request bit 4 is set.
      this.optionState[pendingCommandCode] |= 1;
      if (this.isRemoteFlagSet(pendingCommandCode)) {
         TelnetOptionHandler optionHandler = this.handlers[pendingCommandCode];
         if (optionHandler != null) {
            optionHandler.setLocalEnabled(true);
            int[] subcommand = this.handlers[pendingCommandCode].getLocalSubnegotiation();
            if (subcommand != null) {
               this.sendSubnegotiation(subcommand);
            }
         }
      }

   }

   public void disableLocalOption(int pendingCommandCode) {
      this.optionState[pendingCommandCode] &= ~1;
      TelnetOptionHandler optionHandler = this.handlers[pendingCommandCode];
      if (optionHandler != null) {
         optionHandler.setLocalEnabled(false);
      }

   }

   public void writeRawByte(int ch) {
      OutputStream stream = this.outputStream;
      // Bytes of 13 are dropped and a 13 is written before each 10, so both 13,10 and a lone 10
      // reach the stream as 13,10.
      if (stream != null && ch != 13) {
         try {
            if (ch == 10) {
               stream.write(13);
            }

            stream.write(ch);
            stream.flush();
         } catch (IOException e) {
            this.outputStream = null;
         }

      }
   }

   public void writeByte(int ch) {
      // The byte is suppressed while option 1 has bit 2 and request bit 8 both set; otherwise it
      // goes to the local stream if one is present.
      if (!this.isRemoteEnabled(1) || !this.isLocalFlagSet(1)) {
         OutputStream stream = this.outputStream;
         if (stream != null) {
            try {
               stream.write(ch);
               stream.flush();
            } catch (IOException e) {
               this.outputStream = null;
            }
         }
      }

   }

   public boolean isRemoteEnabled(int pendingCommandCode) {
      return (this.optionState[pendingCommandCode] & 2) != 0;
   }

   public boolean isRemoteDisabled(int pendingCommandCode) {
      return !this.isRemoteEnabled(pendingCommandCode);
   }

   public boolean isLocalEnabled(int pendingCommandCode) {
      return (this.optionState[pendingCommandCode] & 1) != 0;
   }

   public boolean isLocalDisabled(int pendingCommandCode) {
      return !this.isLocalEnabled(pendingCommandCode);
   }

   public void clearListener() {
      this.listener = null;
   }

   public void setOutputStream(OutputStream stream) {
      this.outputStream = stream;
   }

   @Override
   public void reset() throws IOException {
      int i;
      // Every counter and bit is cleared and every handler disabled before the base reset runs.
      for (i = 0; i < 256; ++i) {
         this.sendCounts[i] = 0;
         this.recvCounts[i] = 0;
         this.optionState[i] = 0;
         TelnetOptionHandler optionHandler = this.handlers[i];
         if (optionHandler != null) {
            optionHandler.setRemoteEnabled(false);
            this.handlers[i].setLocalEnabled(false);
         }
      }

      super.reset();
      // Both socket streams are wrapped in buffers, so written bytes wait until a send method
      // flushes.
      this.socketInput = new BufferedInputStream(this.socketInput);
      this.socketOutput = new BufferedOutputStream(this.socketOutput);

      for (i = 0; i < 256; ++i) {
         TelnetOptionHandler optionHandler = this.handlers[i];
         if (optionHandler != null) {
            if (optionHandler.isInitRemote()) {
               this.requestRemoteEnable(this.handlers[i].getOptionCode());
            }

            if (this.handlers[i].isInitLocal()) {
               this.requestLocalEnable(this.handlers[i].getOptionCode());
            }
         }
      }

   }

   // Sends IAC AYT and waits; true if wakeWaiter() was called before the timeout ran out.
   public final boolean awaitAck(long timeoutMillis) throws IOException, IllegalArgumentException, InterruptedException {
      synchronized (this.waitLock) {
         boolean responded;
         synchronized (this) {
            responded = false;
            // The flag is cleared under the monitor of this, the same monitor wakeWaiter holds
            // when it checks the flag, so a reply is marked as awaited before the query goes out.
            this.readyFlag = false;
            this.socketOutput.write(IAC_AYT_SEQ);
            this.socketOutput.flush();
         }

         // wait releases waitLock so wakeWaiter can enter; a notify, the timeout or a spurious
         // wakeup all lead to the flag check, and a timeout of 0 waits until notified.
         this.waitLock.wait(timeoutMillis);
         // If the flag is still false, wakeWaiter never ran: the flag is set back to true so a
         // late wakeWaiter call does nothing, and false is returned.
         if (!this.readyFlag) {
            this.readyFlag = true;
         } else {
            responded = true;
         }
         return responded;
      }
   }

   public final synchronized void sendCommand(byte command) throws IOException {
      this.socketOutput.write(255);
      this.socketOutput.write(command);
      this.socketOutput.flush();
   }

   public final synchronized void sendSubnegotiation(int[] subcommand) throws IOException {
      if (subcommand != null) {
         this.socketOutput.write(SB_PREFIX);
         for (int value : subcommand) {
            // Each int is cut to its low byte, so 256 is written as 0 and 511 as a doubled 255.
            byte b = (byte) value;
            // 0xFF inside the subnegotiation is doubled
            if (b == (byte) -1) {
               this.socketOutput.write(b);
            }

            this.socketOutput.write(b);
         }

         this.socketOutput.write(SE_SUFFIX);
         this.socketOutput.flush();
      }

   }

   public void clearOutputStream() {
      this.outputStream = null;
   }

   public void registerOption(TelnetOptionHandler opthand) throws InvalidOptionException, IOException {
      int opcode = opthand.getOptionCode();
      // A code rejected by TelnetOptions, or one that already has a handler, throws, so a handler
      // must be unregistered before it is replaced. When connected, the handler's init flags
      // trigger the enable requests at once; otherwise reset issues them.
      if (!TelnetOptions.isValidOptionCode(opcode)) {
         throw new InvalidOptionException("Invalid Option Code", opcode);
      } else if (this.handlers[opcode] != null) {
         throw new InvalidOptionException("Already registered option", opcode);
      } else {
         this.handlers[opcode] = opthand;
         if (this.isConnected()) {
            if (opthand.isInitRemote()) {
               this.requestRemoteEnable(opcode);
            }

            if (opthand.isInitLocal()) {
               this.requestLocalEnable(opcode);
            }
         }

      }
   }

   public void unregisterOption(int opcode) throws InvalidOptionException, IOException {
      if (!TelnetOptions.isValidOptionCode(opcode)) {
         throw new InvalidOptionException("Invalid Option Code", opcode);
      } else {
         TelnetOptionHandler opthand = this.handlers[opcode];
         if (opthand == null) {
            throw new InvalidOptionException("Unregistered option", opcode);
         } else {
            // The slot is emptied before the disable requests go out, so the replies find no
            // handler.
            this.handlers[opcode] = null;
            if (opthand.isRemoteActive()) {
               this.requestRemoteDisable(opcode);
            }

            if (opthand.isLocalActive()) {
               this.requestLocalDisable(opcode);
            }

         }
      }
   }

   public final synchronized void wakeWaiter() {
      if (!this.readyFlag) {
         synchronized (this.waitLock) {
            this.readyFlag = true;
            this.waitLock.notifyAll();
         }
      }

   }

   public void notifyReceived(int pendingCommandCode) {
      // Listener status codes: 5 here, and 1 to 4 from receiveWill, receiveWont, receiveDo and
      // receiveDont.
      if (this.listener != null) {
         this.listener.onStatusChanged(5, pendingCommandCode);
      }

   }

   public void receiveWill(int pendingCommandCode) throws IOException {
      if (this.listener != null) {
         this.listener.onStatusChanged(1, pendingCommandCode);
      }

      // The option is accepted only if a handler agrees, or for option 24 with no handler when a
      // non-empty terminal type is set.
      boolean willResult = false;
      TelnetOptionHandler optionHandler = this.handlers[pendingCommandCode];
      if (optionHandler != null) {
         willResult = optionHandler.acceptRemote();
      } else if (pendingCommandCode == 24 && this.terminalType != null && !this.terminalType.isEmpty()) {
         willResult = true;
      }

      // A reply to a WILL or WONT this class sent consumes one pending count, and a second is
      // consumed if more remain while bit 1 is set. For example, after requestRemoteEnable sets
      // the count to 1, the peer's WILL brings it to 0, and no reply goes out because request bit
      // 4 is already set.
      if (this.recvCounts[pendingCommandCode] > 0) {
         this.recvCounts[pendingCommandCode]--;
         if (this.recvCounts[pendingCommandCode] > 0 && this.isLocalEnabled(pendingCommandCode)) {
            this.recvCounts[pendingCommandCode]--;
         }
      }

      // The method answers only when nothing is pending and no request bit is set: acceptance sets
      // the bit and sends WILL, and refusal sends WONT and counts it as pending.
      if (this.recvCounts[pendingCommandCode] == 0 && this.isRemoteFlagClear(pendingCommandCode)) {
         if (willResult) {
            this.setRemoteFlagOn(pendingCommandCode);
            this.sendWill(pendingCommandCode);
         } else {
            this.recvCounts[pendingCommandCode]++;
            this.sendWont(pendingCommandCode);
         }
      }

      this.enableLocalOption(pendingCommandCode);
   }

   public void receiveWont(int pendingCommandCode) throws IOException {
      if (this.listener != null) {
         this.listener.onStatusChanged(2, pendingCommandCode);
      }

      if (this.recvCounts[pendingCommandCode] > 0) {
         this.recvCounts[pendingCommandCode]--;
         if (this.recvCounts[pendingCommandCode] > 0 && this.isLocalDisabled(pendingCommandCode)) {
            this.recvCounts[pendingCommandCode]--;
         }
      }

      // This block runs only with request bit 4 set, so the WONT reply is always sent before the
      // bit is cleared; bit 1 is then cleared in every case.
      if (this.recvCounts[pendingCommandCode] == 0 && this.isRemoteFlagSet(pendingCommandCode)) {
         if (this.isLocalEnabled(pendingCommandCode) || this.isRemoteFlagSet(pendingCommandCode)) {
            this.sendWont(pendingCommandCode);
         }

         this.setRemoteFlagOff(pendingCommandCode);
      }

      this.disableLocalOption(pendingCommandCode);
   }

   public void handleSubnegotiation(int[] buffer, int bufferLen) throws IOException {
      // buffer[0] is taken as the option code, and an empty buffer is ignored. A handler's answer
      // is sent as returned; without a handler, only a buffer starting 24, 1 gets the stored
      // terminal type.
      if (bufferLen > 0) {
         TelnetOptionHandler optionHandler = this.handlers[buffer[0]];
         if (optionHandler != null) {
            this.sendSubnegotiation(optionHandler.answerSubnegotiation(buffer, bufferLen));
         } else if (bufferLen > 1 && buffer[0] == 24 && buffer[1] == 1) {
            this.sendTerminalType();
         }
      }

   }

   public void receiveDo(int pendingCommandCode) throws IOException {
      if (this.listener != null) {
         this.listener.onStatusChanged(3, pendingCommandCode);
      }

      // Mirrors receiveWill on sendCounts and request bit 8, replying with DO or DONT, except that
      // without a handler the request is always refused; it ends by setting bit 2.
      boolean doResult = false;
      TelnetOptionHandler optionHandler = this.handlers[pendingCommandCode];
      if (optionHandler != null) {
         doResult = optionHandler.acceptLocal();
      }

      if (this.sendCounts[pendingCommandCode] > 0) {
         this.sendCounts[pendingCommandCode]--;
         if (this.sendCounts[pendingCommandCode] > 0 && this.isRemoteEnabled(pendingCommandCode)) {
            this.sendCounts[pendingCommandCode]--;
         }
      }

      if (this.sendCounts[pendingCommandCode] == 0 && this.isLocalFlagClear(pendingCommandCode)) {
         if (doResult) {
            this.setLocalFlagOn(pendingCommandCode);
            this.sendDo(pendingCommandCode);
         } else {
            this.sendCounts[pendingCommandCode]++;
            this.sendDont(pendingCommandCode);
         }
      }

      this.enableRemoteOption(pendingCommandCode);
   }

   public void receiveDont(int pendingCommandCode) throws IOException {
      if (this.listener != null) {
         this.listener.onStatusChanged(4, pendingCommandCode);
      }

      // Mirrors receiveWont on sendCounts and request bit 8: DONT is sent before the bit is
      // cleared, and bit 2 is cleared in every case.
      if (this.sendCounts[pendingCommandCode] > 0) {
         this.sendCounts[pendingCommandCode]--;
         if (this.sendCounts[pendingCommandCode] > 0 && this.isRemoteDisabled(pendingCommandCode)) {
            this.sendCounts[pendingCommandCode]--;
         }
      }

      if (this.sendCounts[pendingCommandCode] == 0 && this.isLocalFlagSet(pendingCommandCode)) {
         if (this.isRemoteEnabled(pendingCommandCode) || this.isLocalFlagSet(pendingCommandCode)) {
            this.sendDont(pendingCommandCode);
         }

         this.setLocalFlagOff(pendingCommandCode);
      }

      this.disableRemoteOption(pendingCommandCode);
   }

   public void setListener(StatusListener l) {
      this.listener = l;
   }

   public final synchronized void requestLocalEnable(int pendingCommandCode) throws IOException {
      // Skipped when request bit 8 is already set, or when nothing is pending and bit 2 is already
      // on; otherwise the bit is set, one reply is counted and DO goes out. The other three
      // request methods follow the same pattern with their own bit, counter and message.
      if ((this.sendCounts[pendingCommandCode] != 0 || !this.isRemoteEnabled(pendingCommandCode)) && !this.isLocalFlagSet(pendingCommandCode)) {
         this.setLocalFlagOn(pendingCommandCode);
         this.sendCounts[pendingCommandCode]++;
         this.sendDo(pendingCommandCode);
      }

   }

   public final synchronized void requestLocalDisable(int pendingCommandCode) throws IOException {
      if ((this.sendCounts[pendingCommandCode] != 0 || !this.isRemoteDisabled(pendingCommandCode)) && !this.isLocalFlagClear(pendingCommandCode)) {
         this.setLocalFlagOff(pendingCommandCode);
         this.sendCounts[pendingCommandCode]++;
         this.sendDont(pendingCommandCode);
      }

   }

   public final synchronized void requestRemoteEnable(int pendingCommandCode) throws IOException {
      if ((this.recvCounts[pendingCommandCode] != 0 || !this.isLocalEnabled(pendingCommandCode)) && !this.isRemoteFlagSet(pendingCommandCode)) {
         this.setRemoteFlagOn(pendingCommandCode);
         this.recvCounts[pendingCommandCode]++;
         this.sendWill(pendingCommandCode);
      }

   }

   public final synchronized void requestRemoteDisable(int pendingCommandCode) throws IOException {
      if ((this.recvCounts[pendingCommandCode] != 0 || !this.isLocalDisabled(pendingCommandCode)) && !this.isRemoteFlagClear(pendingCommandCode)) {
         this.setRemoteFlagOff(pendingCommandCode);
         this.recvCounts[pendingCommandCode]++;
         this.sendWont(pendingCommandCode);
      }

   }

   public boolean isLocalFlagSet(int pendingCommandCode) {
      return (this.optionState[pendingCommandCode] & 8) != 0;
   }

   public boolean isLocalFlagClear(int pendingCommandCode) {
      return !this.isLocalFlagSet(pendingCommandCode);
   }

   public boolean isRemoteFlagSet(int pendingCommandCode) {
      return (this.optionState[pendingCommandCode] & 4) != 0;
   }

   public boolean isRemoteFlagClear(int pendingCommandCode) {
      return !this.isRemoteFlagSet(pendingCommandCode);
   }

   public final synchronized void sendRawCommand(int commandCode) throws IOException {
      // The byte goes into the socket buffer without a flush, then is echoed through writeByte to
      // the local stream.
      this.socketOutput.write(commandCode);
      this.writeByte(commandCode);
   }

   public final synchronized void sendDo(int pendingCommandCode) throws IOException {
      this.socketOutput.write(IAC_DO_SEQ);
      this.socketOutput.write(pendingCommandCode);
      this.socketOutput.flush();
   }

   public final synchronized void sendDont(int pendingCommandCode) throws IOException {
      this.socketOutput.write(IAC_DONT_SEQ);
      this.socketOutput.write(pendingCommandCode);
      this.socketOutput.flush();
   }

   static {
      IAC_DO_SEQ = new byte[]{-1, -3};
      IAC_DONT_SEQ = new byte[]{-1, -2};
      IAC_WILL_SEQ = new byte[]{-1, -5};
      IAC_WONT_SEQ = new byte[]{-1, -4};
      SB_PREFIX = new byte[]{-1, -6};
      SE_SUFFIX = new byte[]{-1, -16};
      TERMINAL_TYPE_IS = new byte[]{24, 0};
      IAC_AYT_SEQ = new byte[]{-1, -10};
   }
}
