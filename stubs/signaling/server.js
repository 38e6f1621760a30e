// Stand-in for the call signaling server: a socket.io server on PORT that knows each client by
// the userid of its handshake. An event whose JSON payload (text or object) has the field named
// in OPUID_FIELD goes to the client with that userid, with the field set to the sender's userid.
const { Server } = require('socket.io');

const field = process.env.OPUID_FIELD;
const io = new Server(Number(process.env.PORT));
const clients = new Map();

io.on('connection', (socket) => {
  const userid = String(socket.handshake.query.userid);
  clients.set(userid, socket);
  socket.on('disconnect', () => {
    if (clients.get(userid) === socket) clients.delete(userid);
  });
  socket.onAny((event, payload) => {
    let message = payload;
    if (typeof payload === 'string') {
      try {
        message = JSON.parse(payload);
      } catch (e) {
        return;
      }
    }
    if (!message || typeof message !== 'object' || !(field in message)) return;
    const target = clients.get(String(message[field]));
    if (!target) return;
    message[field] = /^\d+$/.test(userid) ? Number(userid) : userid;
    target.emit(event, message);
  });
});
console.log(`signaling stand-in on port ${process.env.PORT}`);
