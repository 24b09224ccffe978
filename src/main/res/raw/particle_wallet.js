// The wallet's provider for DApp pages: window.ethereum (EIP-1193) and window.solana. Every
// request goes to the wallet through window._particle_.postRequest as one JSON message
// {id, network, origin, payload: {method, params}}; the wallet answers through
// window[network].postResponse(json) with {id, payload: {result, error}}.
(function () {
    if (window.particlewallet) return;
    var nextId = 1;

    function Provider(network) {
        this.network = network;
        this.pending = {};
        this.listeners = {};
        this.chainId = null;
        this.selectedAddress = null;
        this.publicKey = null;
        this.isConnected = function () { return true; };
    }

    Provider.prototype.on = function (event, fn) {
        (this.listeners[event] = this.listeners[event] || []).push(fn);
        return this;
    };

    Provider.prototype.removeListener = function (event, fn) {
        var list = this.listeners[event] || [];
        this.listeners[event] = list.filter(function (f) { return f !== fn; });
        return this;
    };

    Provider.prototype.emit = function (event, value) {
        (this.listeners[event] || []).forEach(function (fn) {
            try { fn(value); } catch (e) { console.error(e); }
        });
    };

    Provider.prototype.request = function (args) {
        var self = this;
        var id = nextId++;
        return new Promise(function (resolve, reject) {
            self.pending[id] = { resolve: resolve, reject: reject, method: args.method };
            window._particle_.postRequest(JSON.stringify({
                id: id,
                network: self.network,
                origin: window.location.host,
                payload: { method: args.method, params: args.params || [] }
            }));
        });
    };

    // Older pages call send/sendAsync (callback style).
    Provider.prototype.sendAsync = function (payload, callback) {
        this.request(payload).then(function (result) {
            callback(null, { id: payload.id, jsonrpc: '2.0', result: result });
        }, function (error) { callback(error); });
    };
    Provider.prototype.send = Provider.prototype.sendAsync;

    Provider.prototype.enable = function () {
        return this.request({ method: 'eth_requestAccounts' });
    };

    Provider.prototype.postResponse = function (json) {
        var response = typeof json === 'string' ? JSON.parse(json) : json;
        var entry = this.pending[response.id];
        if (!entry) return;
        delete this.pending[response.id];
        var payload = response.payload || {};
        if (payload.error) {
            var error = new Error(payload.error.message);
            error.code = payload.error.code;
            error.data = payload.error.data;
            entry.reject(error);
            return;
        }
        var result = payload.result;
        if ((entry.method === 'eth_requestAccounts' || entry.method === 'eth_accounts') && result) {
            var address = result[0] || null;
            if (address !== this.selectedAddress) {
                this.selectedAddress = address;
                this.emit('accountsChanged', result);
            }
        }
        if (entry.method === 'sol_connect' && result) {
            this.publicKey = result[0];
            this.emit('connect', this.publicKey);
        }
        if (entry.method === 'sol_disconnect') {
            this.publicKey = null;
            this.emit('disconnect');
        }
        entry.resolve(result === undefined ? null : result);
    };

    Provider.prototype.onChainChanged = function (chainId) {
        if (chainId === this.chainId) return;
        this.chainId = chainId;
        this.emit('chainChanged', chainId);
    };

    var ethereum = new Provider('ethereum');
    ethereum.isMetaMask = false;
    var solana = new Provider('solana');
    solana.connect = function () { return solana.request({ method: 'sol_connect' }); };
    solana.disconnect = function () { return solana.request({ method: 'sol_disconnect' }); };
    solana.signMessage = function (message) {
        return solana.request({ method: 'sol_signMessage', params: [message] });
    };
    solana.signTransaction = function (tx) {
        return solana.request({ method: 'sol_signTransaction', params: [tx] });
    };
    solana.signAllTransactions = function (txs) {
        return solana.request({ method: 'sol_signAllTransactions', params: txs });
    };
    solana.signAndSendTransaction = function (tx) {
        return solana.request({ method: 'sol_signAndSendTransaction', params: [tx] });
    };

    window.particlewallet = {
        initialize: function (options) {
            var config = (options && options.config) || {};
            if (config.chainId) {
                ethereum.chainId = '0x' + Number(config.chainId).toString(16);
            }
            window.ethereum = ethereum;
            window.solana = solana;
            window.dispatchEvent(new Event('ethereum#initialized'));
        }
    };
})();
